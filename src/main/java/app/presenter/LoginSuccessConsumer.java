/*
 * On a successful login, saves the returned token together with the phone number from the request
 * parameters, then opens the main screen and hides loading.
 */
package app.presenter;

import com.melvolio.fuel.app.MainApplication;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

class LoginSuccessConsumer implements Consumer<String> {
    final LoginPresenter presenter;
    final HashMap requestParams;

    LoginSuccessConsumer(LoginPresenter presenter, HashMap params) {
        this.presenter = presenter;
        this.requestParams = params;
    }

    @Override
    public void accept(String token) throws Exception {
        // A missing phone key yields a null phone; the cast holds because LoginPresenter passes a
        // HashMap<String, String>.
        MainApplication.getInstance().saveCredentials(token, (String) this.requestParams.get("phone"));
        this.presenter.view.navigateToMain();
        this.presenter.view.dismissLoading();
    }
}
