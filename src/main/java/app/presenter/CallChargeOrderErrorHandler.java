package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * Failure path of a call-charge order page load.
 */
class CallChargeOrderErrorHandler implements Consumer<Throwable> {
    final CallChargeOrderListPresenter presenter;
    final boolean refresh;

    CallChargeOrderErrorHandler(CallChargeOrderListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Only a failed refresh switches to the error state. A failed later page keeps the shown
        // list.
        if (refresh)
            presenter.view.showError();
        presenter.view.showToast(throwable.getMessage());
    }
}
