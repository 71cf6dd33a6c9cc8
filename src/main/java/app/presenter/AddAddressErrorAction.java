/*
 * Error consumer for an EditAddressPresenter. It toasts the throwable's message and then hides the
 * view's loading indicator.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class AddAddressErrorAction implements Consumer<Throwable>{

    final EditAddressPresenter presenter;

    AddAddressErrorAction(EditAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
