/*
 * Failure handler for a GetFuelCardPresenter request: toasts the throwable's message, which may be
 * null, and then dismisses the loading indicator.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class InventoryErrorAction implements Consumer<Throwable>{

    final GetFuelCardPresenter presenter;

    InventoryErrorAction(GetFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
