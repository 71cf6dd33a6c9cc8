package app.presenter;

import io.reactivex.functions.Consumer;

class OrderListErrorConsumer implements Consumer<Throwable> {
    final OrderListPresenter presenter;
    final boolean firstLoad;

    OrderListErrorConsumer(OrderListPresenter presenter, boolean firstLoad) {
        this.presenter = presenter;
        this.firstLoad = firstLoad;
    }

    /**
     * The state changes only for a first load. A failed pull to refresh leaves the current state
     * and only shows a toast.
     */
    @Override
    public void accept(Throwable e) throws Exception {
        if (this.firstLoad)
            this.presenter.view.showError();
        this.presenter.view.showToast(e.getMessage());
    }
}
