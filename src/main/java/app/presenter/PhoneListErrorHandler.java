/*
 * Failure path of the phone list load in CallChargePackagePresenter: dismisses loading before the
 * toast, and setPhoneList is not called.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class PhoneListErrorHandler implements Consumer<Throwable> {
    final CallChargePackagePresenter presenter;

    PhoneListErrorHandler(CallChargePackagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.dismissLoading();
        presenter.view.showToastMessage(throwable.getMessage());
    }
}
