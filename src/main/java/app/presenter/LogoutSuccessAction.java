/*
 * On success the loading indicator is dismissed before the view goes to login; the value emitted
 * is ignored.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class LogoutSuccessAction implements Consumer<Object>{

    final SettingPresenter presenter;

    LogoutSuccessAction(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.dismissLoading();
        presenter.view.logoutToLogin();
    }
}
