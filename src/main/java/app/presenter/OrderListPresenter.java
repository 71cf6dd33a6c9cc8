package app.presenter;

import app.api.FuelLoanApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.fragment.FuelCardOrderListFragment;
import io.reactivex.disposables.Disposable;

public class OrderListPresenter extends BasePresenter<FuelCardOrderListFragment> {

    private FuelLoanApi cardOrderApi = RetrofitClient.getInstance().create(FuelLoanApi.class);

    public OrderListPresenter(FuelCardOrderListFragment view) {
        super(view);
    }

    /**
     * The loading state is shown before the request only when firstLoad is true. The same flag goes to
     * both consumers so they treat the response alike. state is sent to getFuelLoanList unchanged.
     */
    public void loadOrders(boolean firstLoad, int state) {
        if(firstLoad)
            view.showLoading();

        Disposable disposable = cardOrderApi.getFuelLoanList(state)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new OrderListConsumer(this, firstLoad), new OrderListErrorConsumer(this, firstLoad));
        disposables.add(disposable);
    }
}
