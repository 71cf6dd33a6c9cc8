/*
 * On a failed featured shop item load, shows the error message as a toast without changing any
 * other home view state.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class HomeShopErrorHandler implements Consumer<Throwable> {
    final HomePresenter presenter;

    HomeShopErrorHandler(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
    }
}
