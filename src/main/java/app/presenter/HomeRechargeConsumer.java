/*
 * Passes the recharge amount list straight to HomePresenter's view with no null or empty check, so
 * showRechargeAmounts must cope with either.
 */
package app.presenter;

import com.melvolio.fuel.entity.RechargeAmountBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class HomeRechargeConsumer implements Consumer<List<RechargeAmountBean>> {
    final HomePresenter presenter;

    HomeRechargeConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<RechargeAmountBean> list) throws Exception {
        presenter.view.showRechargeAmounts(list);
    }
}
