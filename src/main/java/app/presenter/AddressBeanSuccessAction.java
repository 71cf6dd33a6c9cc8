/*
 * Success consumer that hides the loading indicator first and then passes the received AddressBean
 * to the view's fillAddress.
 */
package app.presenter;

import com.melvolio.fuel.entity.AddressBean;

import io.reactivex.functions.Consumer;

class AddressBeanSuccessAction implements Consumer<AddressBean>{

    final EditAddressPresenter presenter;

    AddressBeanSuccessAction(EditAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(AddressBean addressBean) throws Exception {
        presenter.view.dismissLoading();
        presenter.view.fillAddress(addressBean);
    }
}
