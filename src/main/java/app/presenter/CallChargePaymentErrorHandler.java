/*
 * Shows the failure's message as a toast, then clears the loading indicator that payCallCharge
 * showed before sending its request.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * Failure path of payCallCharge.
 */
class CallChargePaymentErrorHandler implements Consumer<Throwable> {
    final PaymentPresenter presenter;

    CallChargePaymentErrorHandler(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
