package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * Failure path of loadCouponPage. That load starts with hideStatus, not loading.
 */
class FuelCouponErrorHandler implements Consumer<Throwable> {
    final FuelCouponPresenter presenter;

    FuelCouponErrorHandler(FuelCouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // After the toast, the fragment switches to its empty state.
        presenter.view.showToast(throwable.getMessage());
        presenter.view.showEmpty();
    }
}
