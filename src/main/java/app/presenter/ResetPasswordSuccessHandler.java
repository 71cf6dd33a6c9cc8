/*
 * After a successful password reset, logs the app out through MainApplication and goes to the
 * login screen. It then shows the success toast and dismisses the loading hint on the
 * forgot-password view. The response data itself is ignored.
 */
package app.presenter;

import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;

import io.reactivex.functions.Consumer;

class ResetPasswordSuccessHandler implements Consumer<Object> {
    final ForgotPasswordPresenter presenter;

    ResetPasswordSuccessHandler(ForgotPasswordPresenter forgotPasswordPresenter) {
        this.presenter = forgotPasswordPresenter;
    }

    @Override
    public void accept(Object object) throws Exception {
        MainApplication.getInstance().logoutAndGoToLogin();
        presenter.view.showToastResource(R.string.modify_success_text);
        presenter.view.dismissLoading();
    }
}
