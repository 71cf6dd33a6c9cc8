/*
 * Loads recharge plans for a fuel card. It shows loading and calls RechargePlanApi with the card
 * number. It then unwraps the server envelope and switches to io and main threads before handing
 * results to FuelPlanStatisticsCallback or FuelCardPackageErrorAction.
 */
package app.presenter;

import app.api.RechargePlanApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;

import com.melvolio.fuel.view.activity.FuelCardPackagePlanActivity;

import io.reactivex.disposables.Disposable;

public class FuelCardPackagePresenter extends BasePresenter<FuelCardPackagePlanActivity>{

    private RechargePlanApi api = RetrofitClient.getInstance().create(RechargePlanApi.class);

    public FuelCardPackagePresenter(FuelCardPackagePlanActivity activity) {
        super(activity);
    }

    public void loadFuelCardPackage(String cardNumber) {
        view.showLoadingResource(0);
        // Envelope checks run before the thread switch, so auth-failure logouts happen on the io
        // thread. The Disposable is kept in the inherited container.
        Disposable disposable = api.getFuelRechargePlan(cardNumber)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new FuelPlanStatisticsCallback(this), new FuelCardPackageErrorAction(this));
        disposables.add(disposable);
    }
}
