/*
 * Loads the user's shipping addresses behind a loading dialog with fixed text. AddressListConsumer
 * caches the list in MainApplication and shows it, and AddressErrorConsumer shows the failure as a
 * toast. Both consumers hide the dialog.
 */
package app.presenter;

import app.api.AddressApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.activity.ShippingAddressActivity;
import io.reactivex.disposables.Disposable;

public class ShippingAddressPresenter extends BasePresenter<ShippingAddressActivity> {
    private AddressApi addressApi = RetrofitClient.getInstance().create(AddressApi.class);

    public ShippingAddressPresenter(ShippingAddressActivity view) {
        super(view);
    }

    public void loadAddresses() {
        view.showLoadingMessage("加载中...");
        // getAddressList takes no arguments; each call starts a new request and adds another
        // disposable.
        Disposable disposable = addressApi.getAddressList()
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new AddressListConsumer(this), new AddressErrorConsumer(this));
        disposables.add(disposable);
    }
}
