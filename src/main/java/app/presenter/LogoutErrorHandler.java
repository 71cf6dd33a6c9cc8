/*
 * On a failed logout, shows the error message as a toast, then dismisses the loading hint that
 * SettingPresenter.logout showed.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class LogoutErrorHandler implements Consumer<Throwable> {
    final SettingPresenter presenter;

    LogoutErrorHandler(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
       presenter.view.showToastMessage(throwable.getMessage());
       presenter.view.dismissLoading();
    }
}
