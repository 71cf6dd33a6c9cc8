/*
 * After the verification code is sent, dismisses the sending hint, starts the view's countdown and
 * shows a success toast. The String data from the response is not used.
 */
package app.presenter;

import com.melvolio.fuel.R;

import io.reactivex.functions.Consumer;

class SendCodeSuccessHandler implements Consumer<String> {
    final ForgotPasswordPresenter presenter;

    SendCodeSuccessHandler(ForgotPasswordPresenter forgotPasswordPresenter) {
        this.presenter = forgotPasswordPresenter;
    }

    @Override
    public void accept(String token) throws Exception {
        presenter.view.dismissLoading();
        presenter.view.startCountDown();
        presenter.view.showToastResource(R.string.send_success_text);
    }
}
