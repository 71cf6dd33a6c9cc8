/*
 * Failure path of FuelCardRechargePresenter.loadCardList: toasts the error message and clears
 * loading; the application-wide card list is left unchanged.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CardListErrorCallback implements Consumer<Throwable> {
    final FuelCardRechargePresenter presenter;

    CardListErrorCallback(FuelCardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
