package app.presenter;

import app.api.CallLoanApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.fragment.CallChargeOrderListFragment;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the paged call-charge order list.
 */
public class CallChargeOrderListPresenter extends BasePresenter<CallChargeOrderListFragment> {

    private CallLoanApi callChargeApi = RetrofitClient.getInstance().create(CallLoanApi.class);

    public CallChargeOrderListPresenter(CallChargeOrderListFragment view) {
        super(view);
    }

    /**
     * refresh is handed to both callbacks, so the first page and later pages are handled
     * differently.
     */
    public void loadCallChargeOrders(boolean refresh, int status) {
        // Only a refresh shows the loading state. Loading a further page leaves the current view
        // alone.
        if(refresh)
            view.showLoading();
        Disposable disposable = callChargeApi.getCallLoanList(status)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new CallChargeOrderListCallback(this,refresh),new CallChargeOrderErrorHandler(this,refresh));
        disposables.add(disposable);
    }
}
