/*
 * Backs the screen for applying for a fuel card with three independent requests: the card
 * application itself, the address list and the card inventory. Each one unwraps its BaseResponse,
 * goes through the shared scheduler transformer and is handed to its own success and error action.
 * Its Disposable is kept in the inherited disposables. The three calls share no state here, so
 * they may run in any order.
 */
package app.presenter;

import com.melvolio.fuel.view.activity.GetFuelCardActivity;

import java.util.Map;

import app.api.AddressApi;
import app.api.FuelInventoryApi;
import app.api.FuelLoanApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import io.reactivex.disposables.Disposable;

public class GetFuelCardPresenter extends BasePresenter<GetFuelCardActivity> {
    private AddressApi addressApi;
    private FuelLoanApi fuelLoanApi;
    private FuelInventoryApi inventoryApi;
    public GetFuelCardPresenter(GetFuelCardActivity view) {
        super(view);
        addressApi = RetrofitClient.getInstance().create(AddressApi.class);
        fuelLoanApi = RetrofitClient.getInstance().create(FuelLoanApi.class);
        inventoryApi = RetrofitClient.getInstance().create(FuelInventoryApi.class);
    }

    /**
     * No loading message is shown before this request, unlike the two loads below.
     */
    public void fetchFuelCard(Map<String, Object> params){
        Disposable disposable = fuelLoanApi.getFuelCard(params)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new FuelCardOrderSuccessAction(this), new FuelCardOrderErrorAction(this));
        disposables.add(disposable);
    }

    public void loadAddressList(){
        view.showLoadingMessage("加载中...");
        Disposable disposable = addressApi.getAddressList()
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new AddressListSuccessAction(this), new AddressListErrorAction(this));
        disposables.add(disposable);
    }

    /**
     * The inventory data arrives as one GetFuelCardBean and is handled by
     * FuelCardBeanSuccessAction.
     */
    public void loadInventory() {
        view.showLoadingMessage("加载中...");
        Disposable disposable = inventoryApi.getInventoryList()
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new FuelCardBeanSuccessAction(this), new InventoryErrorAction(this));
        disposables.add(disposable);
    }
}
