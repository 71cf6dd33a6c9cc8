package app.presenter;

import com.melvolio.fuel.entity.RechargeAmountBean;
import com.melvolio.fuel.view.fragment.HomeFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

class HomeRechargeConsumer implements Consumer<List<RechargeAmountBean>> {
    final HomePresenter presenter;

    HomeRechargeConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The cast requires the presenter's view to be a HomeFragment; any other view type throws
     * ClassCastException.
     */
    @Override
    public void accept(List<RechargeAmountBean> list) throws Exception {
        ((HomeFragment) presenter.view).showRechargeAmounts(list);
    }
}
