/*
 * Handles a failed card-list request on the package recharge screen by showing the error message
 * as a toast and then hiding loading.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CardListErrorConsumer implements Consumer<Throwable> {
    final FuelPackageRechargePresenter presenter;

    CardListErrorConsumer(FuelPackageRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showToastMessage(e.getMessage());
        this.presenter.view.dismissLoading();
    }
}
