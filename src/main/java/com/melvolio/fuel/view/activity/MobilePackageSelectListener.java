/*
 * Forwards the monthly package chosen in the MobileRechargePackageAdapter list to
 * MobileRechargeActivity.onMontySelected, passing the MobilePackageBean.Monty object unchanged.
 */
package com.melvolio.fuel.view.activity;

import com.melvolio.fuel.entity.MobilePackageBean;
import com.melvolio.fuel.view.adapter.MobileRechargePackageAdapter;

/**
 * 套餐选择事件监听器
 */
class MobilePackageSelectListener implements MobileRechargePackageAdapter.OnPackageSelectedListener {
    final MobileRechargeActivity activity;

    MobilePackageSelectListener(MobileRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPackageSelected(MobilePackageBean.Monty monty) {
        // No filtering happens here, and the activity handles every selection.
        activity.onMontySelected(monty);
    }
}
