package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * Failure path of FuelCardRechargePresenter.loadRechargeAmounts.
 */
class FuelCardRechargeErrorHandler implements Consumer<Throwable> {
    final FuelCardRechargePresenter presenter;

    FuelCardRechargeErrorHandler(FuelCardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The toast goes up first, then the loading indicator from loadRechargeAmounts is cleared.
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
