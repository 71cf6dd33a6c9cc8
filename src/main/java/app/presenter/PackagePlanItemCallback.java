/*
 * Success path of loadPlanItems: the same state choice as PackagePlanDetailCallback, content for a
 * non-empty list and empty for null or empty, and showPlanDetails always gets the list, null
 * included.
 */
package app.presenter;

import com.melvolio.fuel.entity.RechargePlanDetailBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class PackagePlanItemCallback implements Consumer<List<RechargePlanDetailBean>> {
    final PackagePlanDetailPresenter presenter;

    PackagePlanItemCallback(PackagePlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<RechargePlanDetailBean> rechargePlanDetailBeans) throws Exception {
        if(rechargePlanDetailBeans!=null && rechargePlanDetailBeans.size()!=0)
            presenter.view.showContentState();
        else presenter.view.showEmptyState();
        presenter.view.showPlanDetails(rechargePlanDetailBeans);
    }
}
