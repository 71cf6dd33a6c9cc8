/*
 * Success path of PaymentPresenter.pay: clears loading first, then passes the untyped result
 * object to startPayment.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class PaymentSuccessCallback implements Consumer<Object> {
    final PaymentPresenter presenter;

    PaymentSuccessCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.dismissLoading();
        presenter.view.startPayment(o);
    }
}
