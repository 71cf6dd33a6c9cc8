package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * Handles a failed payment by showing the error message as a toast and hiding loading; the detail
 * screen stays open.
 */
class PayOrderErrorConsumer implements Consumer<Throwable> {
    final OrderDetailPresenter presenter;

    PayOrderErrorConsumer(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showToastMessage(e.getMessage());
        this.presenter.view.dismissLoading();
    }
}
