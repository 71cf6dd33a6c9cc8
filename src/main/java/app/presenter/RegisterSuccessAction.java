/*
 * Success consumer that ignores the payload. It toasts a confirmation, finishes the view and only
 * then dismisses loading.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class RegisterSuccessAction implements Consumer<Object>{
    final RegisterPresenter presenter;

    RegisterSuccessAction(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showToastMessage("注册成功");
        presenter.view.finish();
        presenter.view.dismissLoading();
    }
}
