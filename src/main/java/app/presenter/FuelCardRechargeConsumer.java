/*
 * Delivers the recharge amount list to the fuel card recharge screen and then hides its loading
 * indicator.
 */
package app.presenter;

import com.melvolio.fuel.entity.RechargeAmountBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class FuelCardRechargeConsumer implements Consumer<List<RechargeAmountBean>> {
    /**
     * The FuelCardRechargePresenter whose view receives the amounts; it is set once in the
     * constructor and never reassigned.
     */
    final FuelCardRechargePresenter presenter;

    FuelCardRechargeConsumer(FuelCardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The list, including null, is shown before loading is dismissed.
     */
    @Override
    public void accept(List<RechargeAmountBean> list) throws Exception {
        this.presenter.view.showRechargeAmounts(list);
        this.presenter.view.dismissLoading();
    }
}
