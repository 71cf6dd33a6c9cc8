/*
 * After a successful order cancellation, shows a string-resource toast, posts an OrderEvent on the
 * default EventBus, hides loading and closes the detail screen.
 */
package app.presenter;

import com.melvolio.fuel.R;
import com.melvolio.fuel.entity.event.OrderEvent;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

class CancelOrderConsumer implements Consumer<Object> {
    final OrderDetailPresenter presenter;

    CancelOrderConsumer(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) throws Exception {
        presenter.view.showToastResource(R.string.cancel_successful_text);
        // Posted before finish, so subscribers are notified while this screen is still open.
        EventBus.getDefault().post(new OrderEvent(1));
        this.presenter.view.dismissLoading();

        presenter.view.finish();
    }
}
