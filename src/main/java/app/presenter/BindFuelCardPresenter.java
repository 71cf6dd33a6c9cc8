/*
 * Sends a fuel card binding request with a caller-supplied parameter map and routes the result to
 * CardBindSuccessCallback or CardBindErrorCallback, which both clear the loading indicator shown
 * here.
 */
package app.presenter;

import app.api.FuelCardApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.activity.BindFuelCardActivity;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class BindFuelCardPresenter extends BasePresenter<BindFuelCardActivity> {
    private FuelCardApi fuelCardApi = RetrofitClient.getInstance().create(FuelCardApi.class);

    public BindFuelCardPresenter(BindFuelCardActivity view) {
        super(view);
    }

    public void bindCard(Map<String,Object> map){
        view.showLoadingResource(0);
        Disposable disposable = fuelCardApi.bindFuelCard(map)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new CardBindSuccessCallback(this),new CardBindErrorCallback(this));
        // Kept in the base composite so onDestroy cancels the request if the screen goes away
        // first.
        disposables.add(disposable);
    }
}
