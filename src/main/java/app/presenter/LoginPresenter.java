/*
 * Sends login parameters to the auth API while a loading indicator is shown, and routes the result
 * to LoginSuccessConsumer on success or LoginErrorConsumer on failure.
 */
package app.presenter;

import app.api.AuthApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import com.melvolio.fuel.view.activity.LoginActivity;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginActivity> {
    private AuthApi accountApi = RetrofitClient.getInstance().create(AuthApi.class);

    public LoginPresenter(LoginActivity view) {
        super(view);
    }

    public void login(HashMap<String, String> params) {
        view.showLoadingResource(0);
        // params is also passed to the success consumer, which later reads the phone entry from
        // this same map.
        Disposable disposable = accountApi.login(params)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new LoginSuccessConsumer(this, params), new LoginErrorConsumer(this));
        disposables.add(disposable);
    }
}
