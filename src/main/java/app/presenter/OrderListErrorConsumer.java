package app.presenter;

import io.reactivex.functions.Consumer;

class OrderListErrorConsumer implements Consumer<Throwable> {
    final OrderListPresenter presenter;
    final boolean refresh;

    OrderListErrorConsumer(OrderListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    /**
     * The state changes only for refresh requests. A non-refresh failure leaves the current state
     * and only shows a toast.
     */
    @Override
    public void accept(Throwable e) throws Exception {
        if (this.refresh)
            this.presenter.view.showError();
        this.presenter.view.showToast(e.getMessage());
    }
}
