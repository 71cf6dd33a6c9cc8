/*
 * Error consumer for an EditAddressPresenter. It toasts the throwable's message and then dismisses
 * the loading indicator.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class AddressRequestErrorAction implements Consumer<Throwable>{

    final EditAddressPresenter presenter;

    AddressRequestErrorAction(EditAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToastMessage(throwable.getMessage());
        presenter.view.dismissLoading();
    }
}
