/*
 * Drives the fuel package recharge screen through four independent network requests: coupons,
 * saved cards, recharge packages and order creation. Each request builds an API observable,
 * composes the response transformer and then the scheduler transformer, and subscribes one success
 * consumer and one error consumer that update the view. Every subscription is added to the base
 * presenter's disposables. Card lists loaded here are also written to the shared MainApplication
 * cache by CardListConsumer.
 */
package app.presenter;

import app.api.CouponApi;
import app.api.FuelCardApi;
import app.api.FuelLoanApi;
import app.api.FuelPackageApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.activity.FuelPackageRechargeActivity;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class FuelPackageRechargePresenter extends BasePresenter<FuelPackageRechargeActivity> {

    /**
     * The four API proxies are created once for each presenter from the shared RetrofitClient
     * instance.
     */
    private FuelPackageApi packageApi = RetrofitClient.getInstance().create(FuelPackageApi.class);
    private FuelCardApi fuelCardApi = RetrofitClient.getInstance().create(FuelCardApi.class);
    private FuelLoanApi cardOrderApi = RetrofitClient.getInstance().create(FuelLoanApi.class);
    private CouponApi couponApi = RetrofitClient.getInstance().create(CouponApi.class);
    public FuelPackageRechargePresenter(FuelPackageRechargeActivity view) {
        super(view);
    }

    /**
     * type is passed unchanged to getCouponList.
     */
    public void loadCoupons(int type) {
        // Loading is shown before subscribing, and both CouponListConsumer and CouponErrorConsumer
        // hide it again.
        view.showLoadingResource(0);
        Disposable disposable =  couponApi.getCouponList(type)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new CouponListConsumer(this), new CouponErrorConsumer(this));
        disposables.add(disposable);
    }

    public void loadCards() {
        // Unlike the other three requests, this one shows no loading indicator first, although
        // both of its consumers call dismissLoading.
        Disposable disposable = fuelCardApi.getFuelCardList()
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new CardListConsumer(this), new CardListErrorConsumer(this));
        disposables.add(disposable);
    }

    public void createRechargeOrder(Map<String, Object> data) {
        view.showLoadingResource(0);
        // data is sent unchanged to getFuelCard; on success, the created order goes to the view
        // through onOrderCreated.
        Disposable disposable =  cardOrderApi.getFuelCard(data)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new RechargeOrderConsumer(this), new RechargeOrderErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * Uses the same getPackageList call as HomePresenter.loadRechargeAmounts, but the list goes to
     * showRechargePackages.
     */
    public void loadRechargeAmounts(int type) {
        view.showLoadingResource(0);
        Disposable disposable = packageApi.getPackageList(type)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new RechargeAmountConsumer(this), new RechargeAmountErrorConsumer(this));
        disposables.add(disposable);
    }
}
