/*
 * Loads the coupon list of a given type for the coupon fragment: it shows loading, then
 * FuelCouponListCallback picks the content or empty state, while FuelCouponErrorHandler toasts and
 * shows the error state.
 */
package app.presenter;

import app.api.CouponApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.fragment.FuelCouponFragment;
import io.reactivex.disposables.Disposable;

public class FuelCouponPresenter extends BasePresenter<FuelCouponFragment> {

    private CouponApi couponApi = RetrofitClient.getInstance().create(CouponApi.class);

    public FuelCouponPresenter(FuelCouponFragment view) {
        super(view);
    }

    public void loadCoupons(int type) {
        view.showLoading();
        Disposable disposable = couponApi.getCouponList(type)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new FuelCouponListCallback(this), new FuelCouponErrorHandler(this));
        // Registered with the base composite so onDestroy cancels a load still in flight.
        disposables.add(disposable);
    }
}
