/*
 * On a failed recharge amount load, shows the error message as a toast and leaves the home view
 * otherwise untouched.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class HomeRechargeErrorHandler implements Consumer<Throwable> {
    final HomePresenter presenter;

    HomeRechargeErrorHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
    }
}
