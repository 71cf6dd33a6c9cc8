package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * Failure path of loadCoupons. That load starts with the loading state.
 */
class FuelCouponErrorHandler implements Consumer<Throwable> {
    final FuelCouponPresenter presenter;

    FuelCouponErrorHandler(FuelCouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // After the toast, the fragment switches to its error state.
        presenter.view.showToast(throwable.getMessage());
        presenter.view.showError();
    }
}
