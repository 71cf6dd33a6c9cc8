/*
 * Drives the mine fragment's two loads, its fuel cards and its coupons, each setting the page
 * state first. The package-private loaded flag is shared with CouponListCallback, which dismisses
 * loading only once the flag is already true; setLoaded sets it from outside.
 */
package app.presenter;

import app.api.CouponApi;
import app.api.FuelCardApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.fragment.MineFragment;
import io.reactivex.disposables.Disposable;

public class MinePresenter extends BasePresenter<MineFragment> {
    /**
     * Read and written by CouponListCallback; false by default, so the first coupon success only
     * sets it and leaves loading showing.
     */
    boolean loaded;
    private FuelCardApi cardApi = RetrofitClient.getInstance().create(FuelCardApi.class);
    private CouponApi couponApi = RetrofitClient.getInstance().create(CouponApi.class);

    public MinePresenter(MineFragment view) {
        super(view);
    }

    public void loadCards() {
        view.setPageState(0);
        Disposable disposable = cardApi.getFuelCardList()
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new MineCardRefreshConsumer(this),new MineInfoErrorHandler(this));
        disposables.add(disposable);
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void loadCoupons() {
        view.setPageState(0);
        Disposable disposable = couponApi.getCouponList(1)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new CouponListCallback(this),new CouponListErrorCallback(this));
        disposables.add(disposable);
    }
}
