/*
 * Success consumer that hides loading and then hands the created FuelCardOrderBean to the view's
 * onOrderCreated.
 */
package app.presenter;

import com.melvolio.fuel.entity.FuelCardOrderBean;

import io.reactivex.functions.Consumer;

class FuelCardOrderSuccessAction implements Consumer<FuelCardOrderBean>{

    final GetFuelCardPresenter presenter;

    FuelCardOrderSuccessAction(GetFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(FuelCardOrderBean fuelCardOrderBean) throws Exception {
        presenter.view.dismissLoading();
        presenter.view.onOrderCreated(fuelCardOrderBean);
    }
}
