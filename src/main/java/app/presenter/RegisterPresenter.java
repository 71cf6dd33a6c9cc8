/*
 * Handles registration requests. Each method shows loading, calls AuthApi, unwraps the envelope,
 * runs on io with main-thread delivery and stores the Disposable in the inherited container.
 */
package app.presenter;

import app.api.AuthApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;

import com.melvolio.fuel.R;
import com.melvolio.fuel.view.activity.RegisterActivity;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

public class RegisterPresenter extends BasePresenter<RegisterActivity> {

    private AuthApi api = RetrofitClient.getInstance().create(AuthApi.class);

    public RegisterPresenter(RegisterActivity activity) {
        super(activity);
    }

    //请求发送短信
    public void requestSmsCode(String phoneNumber) {
        // The SMS request shows a sending_hint loading text, whereas register passes resource id
        // 0.
        view.showLoadingResource(R.string.sending_hint);
        // Explicit <String> picks the payload type for the scheduler transformer. A null data
        // field arrives as an empty string.
        Disposable disposable = api.sendCode(phoneNumber)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().<String>schedulerTransformer())
                .subscribe(new SendSuccessCallback(this), new SmsCodeErrorAction(this));
        disposables.add(disposable);
    }

    /**
     * registerMap is passed straight to AuthApi.register, so its keys must be whatever that
     * endpoint expects.
     */
    public void register(HashMap<String, Object> registerMap) {
        view.showLoadingResource(0);
        Disposable disposable = api.register(registerMap)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().<Object>schedulerTransformer())
                .subscribe(new RegisterSuccessAction(this), new RegisterRequestErrorAction(this));
        disposables.add(disposable);
    }
}
