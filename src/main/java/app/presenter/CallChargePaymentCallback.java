/*
 * Hands the result object to the payment activity's startPayment, then clears loading; this is the
 * reverse of PaymentSuccessCallback's order.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * Success path of PaymentPresenter.payCallCharge.
 */
class CallChargePaymentCallback implements Consumer<Object> {
    final PaymentPresenter presenter;

    CallChargePaymentCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.startPayment(o);
        presenter.view.dismissLoading();
    }
}
