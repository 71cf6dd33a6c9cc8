package app.presenter;

import com.melvolio.fuel.entity.RechargeAmountBean;
import com.melvolio.fuel.view.activity.FuelCardRechargeActivity;
import io.reactivex.functions.Consumer;

import java.util.List;

class FuelCardRechargeConsumer implements Consumer<List<RechargeAmountBean>> {
    final FuelCardRechargePresenter presenter;

    FuelCardRechargeConsumer(FuelCardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The view is cast to FuelCardRechargeActivity, so a different view type throws
     * ClassCastException here. The list, including null, is shown before loading is dismissed.
     */
    @Override
    public void accept(List<RechargeAmountBean> list) throws Exception {
        ((FuelCardRechargeActivity) this.presenter.view).showRechargeAmounts(list);
        this.presenter.view.dismissLoading();
    }
}
