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
        // Shows the message, then switches the view to its empty state.
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.showEmptyState();
    }
}
