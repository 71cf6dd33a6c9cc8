/*
 * On a failed password reset, shows the error message as a toast and dismisses the loading hint;
 * unlike the success path, no logout or navigation happens.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class ResetPasswordErrorHandler implements Consumer<Throwable> {
    final ForgotPasswordPresenter presenter;

    ResetPasswordErrorHandler(ForgotPasswordPresenter forgotPasswordPresenter) {
        this.presenter = forgotPasswordPresenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
