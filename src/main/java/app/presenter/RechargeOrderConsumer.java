package app.presenter;

import com.melvolio.fuel.entity.FuelCardOrderBean;
import io.reactivex.functions.Consumer;

/**
 * Receives the order created by createRechargeOrder, hides loading, and passes the order unchanged
 * to onOrderCreated.
 */
class RechargeOrderConsumer implements Consumer<FuelCardOrderBean> {
    final FuelPackageRechargePresenter presenter;
    RechargeOrderConsumer(FuelPackageRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(FuelCardOrderBean order) throws Exception {
        this.presenter.view.dismissLoading();
        this.presenter.view.onOrderCreated(order);
    }
}
