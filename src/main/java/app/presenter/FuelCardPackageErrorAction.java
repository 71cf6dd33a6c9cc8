/*
 * Error consumer for a FuelCardPackagePresenter. It dismisses the loading indicator first and then
 * toasts the throwable's message.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class FuelCardPackageErrorAction implements Consumer<Throwable>{

    final FuelCardPackagePresenter presenter;

    FuelCardPackageErrorAction(FuelCardPackagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.dismissLoading();
        presenter.view.showToastMessage(throwable.getMessage());
    }
}
