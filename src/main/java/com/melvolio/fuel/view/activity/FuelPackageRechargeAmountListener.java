/*
 * Forwards the amount tapped in the FuelRechargePackageAdapter list to
 * FuelPackageRechargeActivity.updatePrices.
 */
package com.melvolio.fuel.view.activity;

import com.melvolio.fuel.entity.RechargeAmountBean;
import com.melvolio.fuel.view.adapter.FuelRechargePackageAdapter;

/**
 * 充值金额选择
 */
class FuelPackageRechargeAmountListener
        implements FuelRechargePackageAdapter.OnItemClickListener {
    final FuelPackageRechargeActivity activity;

    FuelPackageRechargeAmountListener(FuelPackageRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RechargeAmountBean amountBean) {
        // This listener always passes null as the second argument, so only the amount is supplied
        // on an amount pick.
        activity.updatePrices(amountBean, null);
    }
}
