/*
 * Pays or cancels a fuel card order by id from the order detail screen, each behind a loading
 * dialog shown with a null message. Payment hands the raw response to onPayDataReceived.
 * Cancellation shows a toast, posts an OrderEvent and closes the screen. Each of the four
 * consumers hides loading.
 */
package app.presenter;

import app.api.FuelLoanApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.activity.FuelCardOrderDetailActivity;
import io.reactivex.disposables.Disposable;

public class OrderDetailPresenter extends BasePresenter<FuelCardOrderDetailActivity> {

    private FuelLoanApi cardOrderApi = RetrofitClient.getInstance().create(FuelLoanApi.class);

    public OrderDetailPresenter(FuelCardOrderDetailActivity view) {
        super(view);
    }

    public void payOrder(String id) {
        view.showLoadingMessage(null);
        // id is passed unchanged; the result is typed only as Object and reaches the view
        // untouched.
        Disposable disposable =cardOrderApi.payFuelLoan(id)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new PayOrderConsumer(this),new PayOrderErrorConsumer(this));
        disposables.add(disposable);
    }

    public void cancelOrder(String id) {
        view.showLoadingMessage(null);
        // Uses the same id form as payOrder, but a separate consumer pair that also closes the
        // screen on success.
        Disposable disposable =cardOrderApi.cancelFuelLoan(id)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new CancelOrderConsumer(this), new CancelOrderErrorConsumer(this));
        disposables.add(disposable);
    }
}
