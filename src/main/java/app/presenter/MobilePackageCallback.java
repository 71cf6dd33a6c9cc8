/*
 * Success path of MobileRechargePresenter.loadMobilePackage: hands the package bean to setPackages
 * before clearing loading, so the packages are set while loading still shows.
 */
package app.presenter;

import com.melvolio.fuel.entity.MobilePackageBean;
import io.reactivex.functions.Consumer;

class MobilePackageCallback implements Consumer<MobilePackageBean> {
    final MobileRechargePresenter presenter;

    MobilePackageCallback(MobileRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(MobilePackageBean mobilePackageBean) throws Exception {
        presenter.view.setPackages(mobilePackageBean);
        presenter.view.dismissLoading();
    }
}
