/*
 * Fetches the fuel card list for the shop fragment, handing success to ShopCardConsumer and
 * failure to ShopErrorHandler. The package-private shouldLoadShop flag is shared with those
 * handlers: it starts true, and the consumer clears it after the first page load.
 */
package app.presenter;

import com.melvolio.fuel.view.fragment.ShopPHPFragment;

import app.api.FuelCardApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import io.reactivex.disposables.Disposable;

public class ShopPresenter extends BasePresenter<ShopPHPFragment> {
    boolean shouldLoadShop = true;
    private FuelCardApi fuelCardApi;

    public ShopPresenter(ShopPHPFragment view) {
        super(view);
        fuelCardApi = RetrofitClient.getInstance().create(FuelCardApi.class);
    }

    public void loadFuelCards(){
        Disposable disposable = fuelCardApi.getFuelCardList()
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new ShopCardConsumer(this), new ShopErrorHandler(this));
        disposables.add(disposable);
    }
}
