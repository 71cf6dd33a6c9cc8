/*
 * On a failed trend load, shows the error message as a toast and leaves the home view otherwise
 * unchanged.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class HomeTrendErrorHandler implements Consumer<Throwable> {
    final HomePresenter presenter;

    HomeTrendErrorHandler(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
    }
}
