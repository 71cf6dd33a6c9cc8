/*
 * Handles a failed address delete for EditAddressPresenter by showing the error message as a
 * toast, then hiding the loading message that deleteAddress showed.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class DeleteAddressErrorHandler implements Consumer<Throwable> {
    final EditAddressPresenter presenter;

    DeleteAddressErrorHandler(EditAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
       presenter.view.showToastMessage(throwable.getMessage());
       presenter.view.dismissLoading();
    }
}
