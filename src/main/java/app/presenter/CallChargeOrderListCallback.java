package app.presenter;

import com.melvolio.fuel.entity.CallChargeOrderBean;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Success path of a call-charge order page. refresh is true when the first page is being reloaded.
 */
class CallChargeOrderListCallback implements Consumer<List<CallChargeOrderBean>> {
    final CallChargeOrderListPresenter presenter;
    final boolean refresh;

    CallChargeOrderListCallback(CallChargeOrderListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void accept(List<CallChargeOrderBean> callChargeOrderBeans) throws Exception {
        // A non-empty result touches status only on refresh. An empty or null result always shows
        // the empty state.
        if(callChargeOrderBeans!=null && callChargeOrderBeans.size()!=0) {
            // onDataLoaded still gets refresh and the list, even when the list is null.
            if(refresh)
                presenter.view.hideStatus();
        }else presenter.view.showEmpty();
        presenter.view.onDataLoaded(refresh,callChargeOrderBeans);
    }
}
