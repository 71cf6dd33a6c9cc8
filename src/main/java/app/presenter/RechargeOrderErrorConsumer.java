package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * Handles a failed recharge order creation by showing the error message as a toast and then hiding
 * the loading indicator.
 */
class RechargeOrderErrorConsumer implements Consumer<Throwable> {
    final FuelPackageRechargePresenter presenter;
    RechargeOrderErrorConsumer(FuelPackageRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showToastMessage(e.getMessage());
        this.presenter.view.dismissLoading();
    }
}
