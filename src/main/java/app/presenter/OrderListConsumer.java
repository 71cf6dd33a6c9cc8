package app.presenter;

import com.melvolio.fuel.entity.FuelCardOrderBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class OrderListConsumer implements Consumer<List<FuelCardOrderBean>> {
    final OrderListPresenter presenter;
    final boolean firstLoad;

    OrderListConsumer(OrderListPresenter presenter, boolean firstLoad) {
        this.presenter = presenter;
        this.firstLoad = firstLoad;
    }

    @Override
    public void accept(List<FuelCardOrderBean> list) throws Exception {
        // A null or empty list always takes the else branch. A non-empty list changes the state
        // only when firstLoad is true. showOrders runs in every case, even with null.
        if (list != null && list.size() != 0) {
            if (this.firstLoad)
                this.presenter.view.hideStatus();
        } else {
            this.presenter.view.showEmpty();
        }
        this.presenter.view.showOrders(this.firstLoad, list);
    }
}
