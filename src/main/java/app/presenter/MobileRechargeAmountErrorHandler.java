/*
 * Failure path of MobileRechargePresenter.loadRechargeAmounts: toasts the error message and clears
 * loading without calling setAmounts.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class MobileRechargeAmountErrorHandler implements Consumer<Throwable> {
    final MobileRechargePresenter presenter;

    MobileRechargeAmountErrorHandler(MobileRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
