package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * Failure path of FuelCardRechargePresenter.loadRechargeDetail.
 */
class RechargeOrderErrorHandler implements Consumer<Throwable> {
    final FuelCardRechargePresenter presenter;

    RechargeOrderErrorHandler(FuelCardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The toast goes up first, then the loading indicator from loadRechargeDetail is cleared.
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
