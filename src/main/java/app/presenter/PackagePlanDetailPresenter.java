/*
 * Loads recharge plan details for a plan id by two routes on one RechargePlanApi: loadPlanDetail
 * asks for fuel recharge details, loadPlanItems for call recharge details. Both show the loading
 * state and feed the same showPlanDetails view method through callbacks with matching logic; only
 * the API call and the callback classes differ.
 */
package app.presenter;

import app.api.RechargePlanApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.activity.PackagePlanDetailActivity;
import io.reactivex.disposables.Disposable;

public class PackagePlanDetailPresenter extends BasePresenter<PackagePlanDetailActivity> {
    private RechargePlanApi packagePlanApi = RetrofitClient.getInstance().create(RechargePlanApi.class);

    public PackagePlanDetailPresenter(PackagePlanDetailActivity view) {
        super(view);
    }

    public void loadPlanDetail(String planId) {
        view.showLoadingState();
        Disposable disposable = packagePlanApi.getFuelRechargeDetails(planId)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new PackagePlanDetailCallback(this),new PackagePlanErrorHandler(this));
        disposables.add(disposable);
    }

    public void loadPlanItems(String planId) {
        view.showLoadingState();
        // planId is passed unchanged; a failure goes to PackagePlanItemErrorHandler, which shows
        // the error state before the toast.
        Disposable disposable = packagePlanApi.getCallRechargeDetails(planId)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new PackagePlanItemCallback(this),new PackagePlanItemErrorHandler(this));
        disposables.add(disposable);
    }
}
