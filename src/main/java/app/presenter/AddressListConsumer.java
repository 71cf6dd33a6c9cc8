/*
 * Handles a loaded address list by hiding loading, storing the list in the app-wide
 * MainApplication cache, and then handing the same list to the screen.
 */
package app.presenter;

import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.entity.AddressBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class AddressListConsumer implements Consumer<List<AddressBean>> {
    final ShippingAddressPresenter presenter;

    AddressListConsumer(ShippingAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<AddressBean> list) throws Exception {
        this.presenter.view.dismissLoading();
        // Stored before showAddresses runs, so the cache already holds this list when the view
        // renders it; a null list is stored as it is.
        MainApplication.getInstance().addresses = list;
        this.presenter.view.showAddresses(list);
    }
}
