/*
 * Receives plan statistics for FuelCardPackagePresenter and always passes the bean to
 * showStatistics after clearing loading.
 */
package app.presenter;

import com.melvolio.fuel.entity.RechargePlanStatisticsBean;
import io.reactivex.functions.Consumer;

class FuelPlanStatisticsCallback implements Consumer<RechargePlanStatisticsBean> {
    final FuelCardPackagePresenter presenter;

    FuelPlanStatisticsCallback(FuelCardPackagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(RechargePlanStatisticsBean rechargePlanStatisticsBean) throws Exception {
        // A null bean, a null detail list or an empty one adds a fixed toast first; a bean whose
        // list has zero items still reaches showStatistics.
        if (rechargePlanStatisticsBean==null || rechargePlanStatisticsBean.getRechargeDetailVOList()==null || rechargePlanStatisticsBean.getRechargeDetailVOList().size()==0)
            presenter.view.showToastMessage("暂无数据");
        presenter.view.dismissLoading();
        presenter.view.showStatistics(rechargePlanStatisticsBean);
    }
}
