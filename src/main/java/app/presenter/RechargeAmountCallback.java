/*
 * Success path of MobileRechargePresenter.loadRechargeAmounts: passes the amount list to
 * setAmounts, then clears loading; the list is not checked, so a null or empty one reaches
 * setAmounts as is.
 */
package app.presenter;

import com.melvolio.fuel.entity.RechargeAmountBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class RechargeAmountCallback implements Consumer<List<RechargeAmountBean>> {
    final MobileRechargePresenter presenter;

    RechargeAmountCallback(MobileRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<RechargeAmountBean> rechargeAmountBeans) throws Exception {
        presenter.view.setAmounts(rechargeAmountBeans);
        presenter.view.dismissLoading();
    }
}
