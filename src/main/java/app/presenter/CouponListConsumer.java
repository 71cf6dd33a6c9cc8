/*
 * Hides loading and passes a non-empty coupon list from loadCoupons to the package recharge
 * screen.
 */
package app.presenter;

import com.melvolio.fuel.entity.CouponBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class CouponListConsumer implements Consumer<List<CouponBean>> {
    final FuelPackageRechargePresenter presenter;

    CouponListConsumer(FuelPackageRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CouponBean> list) throws Exception {
        this.presenter.view.dismissLoading();
        // A null or empty list skips setCoupons, which leaves whatever coupons the view already
        // shows.
        if (list != null && list.size() > 0)
            this.presenter.view.setCoupons(list);
    }
}
