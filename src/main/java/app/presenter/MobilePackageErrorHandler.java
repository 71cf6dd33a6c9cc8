/*
 * Failure path of loadMobilePackage: toasts the error message and clears loading; setPackages is
 * not called, so no package bean reaches the activity.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class MobilePackageErrorHandler implements Consumer<Throwable> {
    final MobileRechargePresenter presenter;

    MobilePackageErrorHandler(MobileRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
