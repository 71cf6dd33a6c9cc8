/*
 * Error consumer for a ModifyPasswordPresenter. It toasts the throwable's message and then
 * dismisses the loading indicator.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class ModifyPasswordErrorAction implements Consumer<Throwable> {

    final ModifyPasswordPresenter presenter;

    ModifyPasswordErrorAction(ModifyPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
