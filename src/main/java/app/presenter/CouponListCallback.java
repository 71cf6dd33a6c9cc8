/*
 * Success path of MinePresenter.loadCoupons: passes the coupons to showCouponCount, but dismisses
 * loading only if the presenter's loaded flag is already set; otherwise it just sets the flag.
 */
package app.presenter;

import com.melvolio.fuel.entity.CouponBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class CouponListCallback implements Consumer<List<CouponBean>> {
    final MinePresenter presenter;

    CouponListCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CouponBean> couponBeans) throws Exception {
        if (presenter.loaded)
            presenter.view.dismissLoading();
        else
            presenter.loaded = true;
        presenter.view.showCouponCount(couponBeans);
    }
}
