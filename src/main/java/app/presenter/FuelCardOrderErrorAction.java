/*
 * Error consumer for a GetFuelCardPresenter. It toasts the throwable's message and then dismisses
 * the loading indicator.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class FuelCardOrderErrorAction implements Consumer<Throwable> {

    final GetFuelCardPresenter presenter;

    FuelCardOrderErrorAction(GetFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
