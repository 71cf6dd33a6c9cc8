/*
 * Success consumer that ignores the payload, hides loading, posts AddressChangeEvent on the
 * default EventBus and finishes the view. It shows no toast.
 */
package app.presenter;

import com.melvolio.fuel.entity.event.AddressChangeEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

class AddressDeleteSuccessAction implements Consumer<Object>{

    final EditAddressPresenter presenter;

    AddressDeleteSuccessAction(EditAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.dismissLoading();
        EventBus.getDefault().post(new AddressChangeEvent());
        presenter.view.finish();
    }
}
