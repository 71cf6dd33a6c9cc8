package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * Failure path of queryPayment.
 */
class PaymentHandleErrorHandler implements Consumer<Throwable> {
    final PaymentPresenter presenter;

    PaymentHandleErrorHandler(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // startPayment is not called. Only a toast is shown and loading is cleared.
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
