package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * Hides loading and then hands the untyped payment response to onPayDataReceived; unlike
 * cancellation, no event is posted.
 */
class PayOrderConsumer implements Consumer<Object> {
    final OrderDetailPresenter presenter;

    PayOrderConsumer(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) throws Exception {
        this.presenter.view.dismissLoading();
        this.presenter.view.onPayDataReceived(result);
    }
}
