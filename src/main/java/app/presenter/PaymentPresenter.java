/*
 * Sends two kinds of payment request through one LoanApi: pay adds a fuel loan and payCallCharge
 * adds a call loan, each with a caller-supplied parameter map. Both show loading, then hand the
 * result object to the activity's startPayment on success or toast the error on failure. The fuel
 * path dismisses loading before startPayment, the call-charge path after it.
 */
package app.presenter;

import app.api.LoanApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.activity.PaymentActivity;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class PaymentPresenter extends BasePresenter<PaymentActivity> {

    private LoanApi paymentApi = RetrofitClient.getInstance().create(LoanApi.class);

    public PaymentPresenter(PaymentActivity view) {
        super(view);
    }

    public void pay(Map<String,Object> params) {
        view.showLoadingResource(0);
        Disposable disposable = paymentApi.addFuelLoan(params)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new PaymentSuccessCallback(this), new PaymentErrorHandler(this));
        // Held in the base composite so onDestroy cancels a pending payment request.
        disposables.add(disposable);
    }


    public void payCallCharge(Map<String, Object> params) {
        view.showLoadingResource(0);
        Disposable disposable = paymentApi.addCallLoan(params)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new CallChargePaymentCallback(this), new CallChargePaymentErrorHandler(this));
        disposables.add(disposable);
    }
}
