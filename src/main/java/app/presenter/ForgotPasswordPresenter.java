/*
 * Runs the forgot-password flow for ForgotPasswordActivity. sendCode requests a verification code
 * for a phone number, and resetPassword submits the phone, new password and code together. Both
 * show a loading hint first. Each passes the unwrapped result to handlers that dismiss that hint.
 * A successful reset ends with MainApplication logging out and opening login.
 */
package app.presenter;

import com.melvolio.fuel.R;
import com.melvolio.fuel.view.activity.ForgotPasswordActivity;

import java.util.HashMap;
import java.util.Map;

import app.api.AuthApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import io.reactivex.disposables.Disposable;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordActivity> {
    private AuthApi authApi;
    public ForgotPasswordPresenter(ForgotPasswordActivity view) {
        super(view);
        authApi = RetrofitClient.getInstance().create(AuthApi.class);
    }

    public void sendCode(String phone) {
        view.showLoadingResource(R.string.sending_hint);
        Disposable disposable =
                authApi.sendCode(phone)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new SendCodeSuccessHandler(this), new SendCodeErrorHandler(this));
        disposables.add(disposable);
    }

    public void resetPassword(String phone, String password, String code) {
        view.showLoadingResource(0);
        // The keys phone, password and code become the form field names through resetPwd's
        // FieldMap, so they must match what the server expects.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("code", code);
        Disposable disposable =
            authApi.resetPwd(params)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new ResetPasswordSuccessHandler(this), new ResetPasswordErrorHandler(this));
        disposables.add(disposable);
    }
}
