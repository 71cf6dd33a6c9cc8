/*
 * Handles a failed cancellation by showing the error message as a toast and hiding loading; unlike
 * success, the detail screen stays open.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CancelOrderErrorConsumer implements Consumer<Throwable> {
    final OrderDetailPresenter presenter;

    CancelOrderErrorConsumer(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showToastMessage(e.getMessage());
        this.presenter.view.dismissLoading();
    }
}
