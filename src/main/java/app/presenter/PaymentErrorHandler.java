package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * Failure path of PaymentPresenter.pay.
 */
class PaymentErrorHandler implements Consumer<Throwable> {
    final PaymentPresenter presenter;

    PaymentErrorHandler(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Shows the message and clears the loading dialog that pay showed, as payCallCharge's handler does.
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
