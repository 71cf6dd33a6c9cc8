/*
 * Handles a failed login by showing the error message as a toast and then hiding the loading
 * indicator shown by login.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class LoginErrorConsumer implements Consumer<Throwable> {
    final LoginPresenter presenter;

    LoginErrorConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showToastMessage(e.getMessage());
        this.presenter.view.dismissLoading();
    }
}
