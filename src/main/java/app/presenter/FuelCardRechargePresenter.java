/*
 * Runs the recharge screen's three requests: the fuel card list, order creation, and the recharge
 * amount list for a type. Each call first shows loading, then subscribes a success and an error
 * handler; the card list and order handlers on both paths, and the amount list's error handler,
 * clear it again. The three use separate API interfaces created from the shared RetrofitClient
 * instance, and each subscription goes into the base composite so onDestroy cancels it.
 */
package app.presenter;

import app.api.FuelCardApi;
import app.api.FuelLoanApi;
import app.api.FuelPackageApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.activity.FuelCardRechargeActivity;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class FuelCardRechargePresenter extends BasePresenter<FuelCardRechargeActivity> {

    /**
     * Each API interface is created once per presenter instance, when its field is initialised.
     */
    private FuelPackageApi rechargeApi = RetrofitClient.getInstance().create(FuelPackageApi.class);
    private FuelCardApi cardApi = RetrofitClient.getInstance().create(FuelCardApi.class);
    private FuelLoanApi orderApi = RetrofitClient.getInstance().create(FuelLoanApi.class);

    public FuelCardRechargePresenter(FuelCardRechargeActivity activity) {
        super(activity);
    }

    public void loadCardList() {
        view.showLoadingResource(0);
        Disposable disposable = cardApi.getFuelCardList()
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new CardListLoadCallback(this), new CardListErrorCallback(this));
        disposables.add(disposable);
    }

    /**
     * params is passed unchanged to FuelLoanApi.getFuelCard; on success FuelCardOrderCallback
     * sends the returned order to the payment step.
     */
    public void createOrder(Map<String, Object> params) {
        view.showLoadingResource(0);
        Disposable disposable = orderApi.getFuelCard(params)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new FuelCardOrderCallback(this), new FuelCardOrderErrorHandler(this));
        disposables.add(disposable);
    }

    /**
     * Failures of this request are handled by FuelCardRechargeErrorHandler: a toast, then loading is
     * dismissed.
     */
    public void loadRechargeAmounts(int type) {
        view.showLoadingResource(0);
        Disposable disposable = rechargeApi.getPackageList(type)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new FuelCardRechargeConsumer(this), new FuelCardRechargeErrorHandler(this));
        disposables.add(disposable);
    }
}
