/*
 * Drives the edit-address screen. Each public method shows a loading message on the view, fires
 * one AddressApi call, and routes the result to a small success or error consumer that holds this
 * presenter. Every chain first unwraps the BaseResponse and then applies the shared scheduler
 * transformer. It stores its Disposable in the inherited disposables. The view those consumers
 * reach is the EditAddressActivity passed to the constructor.
 */
package app.presenter;

import com.melvolio.fuel.view.activity.EditAddressActivity;

import java.util.Map;

import app.api.AddressApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import io.reactivex.disposables.Disposable;

public class EditAddressPresenter extends BasePresenter<EditAddressActivity> {
    private AddressApi addressApi;
    public EditAddressPresenter(EditAddressActivity view) {
        super(view);
        // The Retrofit service is created once per presenter and reused by all four requests.
        addressApi = RetrofitClient.getInstance().create(AddressApi.class);
    }

    public void loadAddress(String id) {
        view.showLoadingMessage("加载中...");
        Disposable disposable = addressApi.getAddressInfo(id)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new AddressBeanSuccessAction(this), new AddressFailureAction(this));
        // The subscription is kept in the inherited disposables along with this presenter's other
        // requests.
        disposables.add(disposable);
    }

    public void deleteAddress(String id){
        view.showLoadingMessage("删除中...");
        // Failures go to DeleteAddressErrorHandler, which shows the message as a toast and
        // dismisses this loading message.
        Disposable disposable = addressApi.deleteAddress(id)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new AddressDeleteSuccessAction(this), new DeleteAddressErrorHandler(this));
        disposables.add(disposable);
    }

    public void addAddress(Map<String, Object> params){
        view.showLoadingMessage("提交中...");
        Disposable disposable = addressApi.addAddress(params)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new AddAddressSuccessAction(this), new AddAddressErrorAction(this));
        disposables.add(disposable);
    }

    public void updateAddress(Map<String, Object> params){
        view.showLoadingMessage("提交中...");
        // Update and add send the same kind of field map but hit different endpoints and use
        // different result handlers.
        Disposable disposable = addressApi.updateAddress(params)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new EditAddressSuccessAction(this), new AddressRequestErrorAction(this));
        disposables.add(disposable);
    }
}
