/*
 * On a failed banner load, shows the error message as a toast and changes nothing else on the home
 * view.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class HomeBannerErrorHandler implements Consumer<Throwable> {
    final HomePresenter presenter;

    HomeBannerErrorHandler(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
    }
}
