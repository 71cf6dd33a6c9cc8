package app.presenter;

import d.a.d.f_2;

class LoginErrorConsumer implements f_2<Throwable> {
    final LoginPresenter presenter;

    LoginErrorConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the error text and clears the loading indicator that login showed. getMessage may be
     * null.
     */
    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showToastMessage(e.getMessage());
        this.presenter.view.dismissLoading();
    }
}
