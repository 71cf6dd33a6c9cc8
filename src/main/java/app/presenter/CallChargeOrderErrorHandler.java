package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * Failure path of a call-charge order list load.
 */
class CallChargeOrderErrorHandler implements Consumer<Throwable> {
    final CallChargeOrderListPresenter presenter;
    final boolean firstLoad;

    CallChargeOrderErrorHandler(CallChargeOrderListPresenter presenter, boolean firstLoad) {
        this.presenter = presenter;
        this.firstLoad = firstLoad;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Only a failed first load switches to the error state. A failed pull to refresh keeps the shown
        // list.
        if (firstLoad)
            presenter.view.showError();
        presenter.view.showToast(throwable.getMessage());
    }
}
