/*
 * Shows the recharge packages returned by FuelPackageRechargePresenter.loadRechargeAmounts and
 * then hides loading; a null list is passed through as it is.
 */
package app.presenter;

import com.melvolio.fuel.entity.RechargeAmountBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class RechargeAmountConsumer implements Consumer<List<RechargeAmountBean>> {
    final FuelPackageRechargePresenter presenter;

    RechargeAmountConsumer(FuelPackageRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<RechargeAmountBean> list) throws Exception {
        this.presenter.view.showRechargePackages(list);
        this.presenter.view.dismissLoading();
    }
}
