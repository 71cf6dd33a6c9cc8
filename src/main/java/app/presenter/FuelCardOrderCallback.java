/*
 * Success path of FuelCardRechargePresenter.createOrder: clears loading, then passes the created
 * FuelCardOrderBean to navigateToPayment, so the payment step gets the order the API returned.
 */
package app.presenter;

import com.melvolio.fuel.entity.FuelCardOrderBean;
import io.reactivex.functions.Consumer;

class FuelCardOrderCallback implements Consumer<FuelCardOrderBean> {
    final FuelCardRechargePresenter presenter;

    FuelCardOrderCallback(FuelCardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(FuelCardOrderBean fuelCardOrderBean) throws Exception {
        presenter.view.dismissLoading();
        presenter.view.navigateToPayment(fuelCardOrderBean);
    }
}
