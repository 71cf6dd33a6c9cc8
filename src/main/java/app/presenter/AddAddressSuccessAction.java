/*
 * Success consumer for an EditAddressPresenter that ignores the payload. It shows a confirmation
 * toast, posts AddressChangeEvent on the default EventBus, hides loading and finishes the view.
 */
package app.presenter;

import com.melvolio.fuel.entity.event.AddressChangeEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

class AddAddressSuccessAction implements Consumer<Object>{

    final EditAddressPresenter presenter;

    AddAddressSuccessAction(EditAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showToastMessage("添加成功");
        EventBus.getDefault().post(new AddressChangeEvent());
        presenter.view.dismissLoading();
        presenter.view.finish();
    }

}
