/*
 * Stores the fetched list in the application-wide addresses field, replacing any earlier value. It
 * then shows the first entry on a GetFuelCardPresenter's view.
 */
package app.presenter;

import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.entity.AddressBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class AddressListSuccessAction implements Consumer<List<AddressBean>> {

    final GetFuelCardPresenter presenter;

    AddressListSuccessAction(GetFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<AddressBean> list) throws Exception {
        presenter.view.dismissLoading();
        MainApplication.getInstance().addresses = list;
        if (MainApplication.getInstance().addresses != null && MainApplication.getInstance().addresses.size() > 0) {
            presenter.view.showAddress(MainApplication.getInstance().addresses.get(0));
        } else {
            // A null or empty list reaches here, and showAddress receives null.
            presenter.view.showAddress(null);
        }
    }
}
