/*
 * Success consumer that hides loading and then hands the received GetFuelCardBean to the view's
 * showFuelCardInfo.
 */
package app.presenter;

import com.melvolio.fuel.entity.GetFuelCardBean;

import io.reactivex.functions.Consumer;

class FuelCardBeanSuccessAction implements Consumer<GetFuelCardBean>{

    final GetFuelCardPresenter presenter;

    FuelCardBeanSuccessAction(GetFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(GetFuelCardBean getFuelCardBean) throws Exception {
        presenter.view.dismissLoading();
        presenter.view.showFuelCardInfo(getFuelCardBean);
    }
}
