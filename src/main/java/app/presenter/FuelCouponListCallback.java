/*
 * Chooses the fragment's status from the result: a non-null, non-empty list hides the status view,
 * while a null or empty one shows the empty state.
 */
package app.presenter;

import com.melvolio.fuel.entity.CouponBean;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Success path of FuelCouponPresenter.loadCoupons.
 */
class FuelCouponListCallback implements Consumer<List<CouponBean>> {
    final FuelCouponPresenter presenter;

    FuelCouponListCallback(FuelCouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CouponBean> couponBeans) throws Exception {
        if(couponBeans!=null && couponBeans.size()!=0)
            presenter.view.hideStatus();
        else presenter.view.showEmpty();
        // showCoupons still gets the list, even when it is null.
        presenter.view.showCoupons(couponBeans);
    }
}
