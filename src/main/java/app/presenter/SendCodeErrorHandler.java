/*
 * On a failed code request, shows the error message as a toast and dismisses the sending hint;
 * unlike the success path, startCountDown is not called.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class SendCodeErrorHandler implements Consumer<Throwable> {
    final ForgotPasswordPresenter presenter;

    SendCodeErrorHandler(ForgotPasswordPresenter forgotPasswordPresenter) {
        this.presenter = forgotPasswordPresenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
