/*
 * Failure path of the statistics load in CallChargePackagePresenter: dismisses loading, then
 * toasts the error message; showStatistics is not called, so the view gets no bean.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class RechargePlanStatisticsErrorHandler implements Consumer<Throwable> {
    final CallChargePackagePresenter presenter;

    RechargePlanStatisticsErrorHandler(CallChargePackagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.dismissLoading();
        presenter.view.showToastMessage(throwable.getMessage());
    }
}
