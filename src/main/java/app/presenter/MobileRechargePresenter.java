/*
 * Runs two requests on one CallPackageApi for the mobile recharge activity: the mobile package and
 * the recharge amount list, each fetched with a fixed argument. Both show loading first, and each
 * success or error handler clears it, so two overlapping calls each dismiss it once.
 */
package app.presenter;

import app.api.CallPackageApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.activity.MobileRechargeActivity;
import io.reactivex.disposables.Disposable;

public class MobileRechargePresenter extends BasePresenter<MobileRechargeActivity> {

    /**
     * One API interface instance serves both requests.
     */
    private CallPackageApi mobileApi = RetrofitClient.getInstance().create(CallPackageApi.class);

    public MobileRechargePresenter(MobileRechargeActivity view) {
        super(view);
    }

    public void loadMobilePackage() {
        view.showLoadingResource(0);
        Disposable disposable = mobileApi.getMobilePackage(1)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new MobilePackageCallback(this), new MobilePackageErrorHandler(this));
        disposables.add(disposable);
    }

    public void loadRechargeAmounts() {
        view.showLoadingResource(0);
        Disposable disposable = mobileApi.getCallPackageList(2)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new RechargeAmountCallback(this), new MobileRechargeAmountErrorHandler(this));
        // Both subscriptions share the base composite, so onDestroy cancels either one if it is
        // pending.
        disposables.add(disposable);
    }
}
