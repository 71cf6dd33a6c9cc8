/*
 * Failure path of FuelCardRechargePresenter.createOrder: toasts the error message and clears
 * loading; navigateToPayment is not called, so the recharge screen stays.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class FuelCardOrderErrorHandler implements Consumer<Throwable> {
    final FuelCardRechargePresenter presenter;

    FuelCardOrderErrorHandler(FuelCardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
