package app.presenter;

import d.a.d.f_2;

class OrderDetailConsumer implements f_2<Object> {
    final OrderDetailPresenter presenter;

    OrderDetailConsumer(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Dismisses loading first, then hands the untyped result to onPayDataReceived.
     */
    @Override
    public void accept(Object result) throws Exception {
        this.presenter.view.dismissLoading();
        this.presenter.view.onPayDataReceived(result);
    }
}
