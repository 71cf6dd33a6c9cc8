/*
 * Failure handler for RegisterPresenter: toasts the throwable's message, which may be null, then
 * dismisses the loading indicator.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class SmsCodeErrorAction implements Consumer<Throwable>{
    final RegisterPresenter presenter;

    SmsCodeErrorAction(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
