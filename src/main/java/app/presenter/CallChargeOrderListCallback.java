package app.presenter;

import com.melvolio.fuel.entity.CallChargeOrderBean;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Success path of a call-charge order list load. firstLoad is true on the list's first load, false on a pull to refresh.
 */
class CallChargeOrderListCallback implements Consumer<List<CallChargeOrderBean>> {
    final CallChargeOrderListPresenter presenter;
    final boolean firstLoad;

    CallChargeOrderListCallback(CallChargeOrderListPresenter presenter, boolean firstLoad) {
        this.presenter = presenter;
        this.firstLoad = firstLoad;
    }

    @Override
    public void accept(List<CallChargeOrderBean> callChargeOrderBeans) throws Exception {
        // A non-empty result touches status only on the first load. An empty or null result always shows
        // the empty state.
        if(callChargeOrderBeans!=null && callChargeOrderBeans.size()!=0) {
            // onDataLoaded still gets firstLoad and the list, even when the list is null.
            if(firstLoad)
                presenter.view.hideStatus();
        }else presenter.view.showEmpty();
        presenter.view.onDataLoaded(firstLoad,callChargeOrderBeans);
    }
}
