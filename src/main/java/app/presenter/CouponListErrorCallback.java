/*
 * Failure path of MinePresenter.loadCoupons: toasts the message and dismisses loading at once,
 * whatever the loaded flag holds; the flag is not changed.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CouponListErrorCallback implements Consumer<Throwable> {
    final MinePresenter presenter;

    CouponListErrorCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
