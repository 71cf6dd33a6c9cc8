/*
 * Drives the call-charge package screen. Each method shows loading, calls PhoneApi, unwraps the
 * envelope, switches threads and hands the result to callback and error-handler objects. Every
 * Disposable goes into the inherited disposables container.
 */
package app.presenter;

import app.api.PhoneApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;

import com.melvolio.fuel.view.activity.CallChargePackagePlanActivity;

import io.reactivex.disposables.Disposable;

public class CallChargePackagePresenter extends BasePresenter<CallChargePackagePlanActivity> {

    /**
     * The PhoneApi proxy is created from the shared Retrofit when the presenter is constructed.
     */
    private PhoneApi api = RetrofitClient.getInstance().create(PhoneApi.class);

    public CallChargePackagePresenter(CallChargePackagePlanActivity activity) {
        super(activity);
    }

    public void queryPackagePlan(String phoneNumber) {
        view.showLoadingResource(0);
        // responseTransformer is composed before the scheduler transformer. Envelope checks,
        // including any logoutAndGoToLogin call, therefore run on the io thread, and only the
        // final result or error is delivered on the main thread.
        Disposable disposable = api.getRechargePlan(phoneNumber)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new RechargePlanStatisticsCallback(this), new RechargePlanStatisticsErrorHandler(this));
        disposables.add(disposable);
    }

    public void loadPhoneList() {
        view.showLoadingResource(0);
        Disposable disposable = api.getPhoneList()
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new PhoneListCallback(this), new PhoneListErrorHandler(this));
        disposables.add(disposable);
    }


}
