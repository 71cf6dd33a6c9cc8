/*
 * After a card is bound, clears loading, toasts a fixed success text, posts a CardChangeEvent on
 * the default EventBus so registered subscribers learn of the change, then finishes the activity.
 */
package app.presenter;

import com.melvolio.fuel.entity.event.CardChangeEvent;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

class CardBindSuccessCallback implements Consumer<Object> {
    final BindFuelCardPresenter presenter;

    CardBindSuccessCallback(BindFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object s) throws Exception {
        presenter.view.dismissLoading();
        presenter.view.showToastMessage("添加成功");
        EventBus.getDefault().post(new CardChangeEvent());
        presenter.view.finish();
    }
}
