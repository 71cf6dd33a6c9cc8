/*
 * Reports a failed address-list request to the shipping address screen by showing the error
 * message as a toast and then hiding the loading indicator.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class AddressErrorConsumer implements Consumer<Throwable> {
    final ShippingAddressPresenter presenter;

    AddressErrorConsumer(ShippingAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        this.presenter.view.showToastMessage(e.getMessage());
        this.presenter.view.dismissLoading();
    }
}
