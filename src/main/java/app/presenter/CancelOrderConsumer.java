package app.presenter;

import com.melvolio.fuel.R;
import com.melvolio.fuel.entity.event.OrderEvent;
import d.a.d.f_2;
import org.greenrobot.eventbus.EventBus;

class CancelOrderConsumer implements f_2<Object> {
    final OrderDetailPresenter presenter;

    CancelOrderConsumer(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The view is finished only after the toast, the OrderEvent line and dismissLoading have run,
     * so all three reach a live view.
     */
    @Override
    public void accept(Object result) throws Exception {
        presenter.view.showToastResource(R.string.cancel_successful_text);
        EventBus.getDefault().db(new OrderEvent(1));
        this.presenter.view.dismissLoading();

        presenter.view.finish();
    }
}
