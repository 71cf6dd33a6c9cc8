/*
 * Backs the settings screen with one action, logging out through AuthApi. The request's
 * BaseResponse is unwrapped and the shared scheduler transformer is applied. The resulting
 * Disposable joins the inherited disposables. The view that both result handlers reach is the
 * SettingActivity given to the constructor.
 */
package app.presenter;

import com.melvolio.fuel.R;
import com.melvolio.fuel.view.activity.SettingActivity;

import app.api.AuthApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;
import io.reactivex.disposables.Disposable;

public class SettingPresenter extends BasePresenter<SettingActivity> {
    private AuthApi authApi;
    public SettingPresenter(SettingActivity view) {
        super(view);
        authApi = RetrofitClient.getInstance().create(AuthApi.class);
    }

    /**
     * Shows the logging-out hint before the request. Success goes to LogoutSuccessAction, and
     * failure goes to LogoutErrorHandler, which dismisses the hint.
     */
    public void logout(){
        view.showLoadingResource(R.string.logouting_hint);
        Disposable disposable = authApi.logout()
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().schedulerTransformer())
                .subscribe(new LogoutSuccessAction(this), new LogoutErrorHandler(this));
        disposables.add(disposable);
    }
}
