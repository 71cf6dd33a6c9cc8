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
     * firstLoad is handed to both callbacks, so the first load and a pull to refresh are handled
     * differently.
     */
    public void loadCallChargeOrders(boolean firstLoad, int status) {
        // Only the first load shows the loading state. A pull to refresh leaves the current view
        // alone.
        if(firstLoad)
            view.showLoading();
        Disposable disposable = callChargeApi.getCallLoanList(status)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new CallChargeOrderListCallback(this,firstLoad),new CallChargeOrderErrorHandler(this,firstLoad));
        disposables.add(disposable);
    }
}
