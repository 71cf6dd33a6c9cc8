/*
 * Sends a password change through AuthApi.resetPwdSys. It uses a map holding the application's
 * stored username as phone and the new password. The response is unwrapped, moved across threads
 * and handed to ModifyPasswordSuccessAction or ModifyPasswordErrorAction.
 */
package app.presenter;

import app.api.AuthApi;
import app.network.ResponseTransformer;
import app.network.RetrofitClient;
import app.network.SchedulerHelper;

import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.view.activity.ModifyPasswordActivity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordActivity> {

    private AuthApi api = RetrofitClient.getInstance().create(AuthApi.class);

    public ModifyPasswordPresenter(ModifyPasswordActivity activity) {
        super(activity);
    }

    public void modifyPassword(String password) {
        view.showLoadingResource(0);
        Map<String, Object> map = new HashMap<>();
        // The phone value is not a parameter but comes from the application's username field at
        // call time.
        map.put("phone", MainApplication.getInstance().username);
        map.put("password", password);
        Disposable disposable = api.resetPwdSys(map)
                .compose(ResponseTransformer.responseTransformer())
                .compose(SchedulerHelper.getInstance().<Object>schedulerTransformer())
                .subscribe(new ModifyPasswordSuccessAction(this), new ModifyPasswordErrorAction(this));
        disposables.add(disposable);
    }
}
