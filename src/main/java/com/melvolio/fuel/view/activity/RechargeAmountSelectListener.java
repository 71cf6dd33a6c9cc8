/*
 * Forwards an amount picked in the RechargeAmountAdapter list to
 * MobileRechargeActivity.onAmountSelected. FuelCardRechargeAmountListener implements the same
 * adapter interface for the fuel card page.
 */
package com.melvolio.fuel.view.activity;

import com.melvolio.fuel.entity.RechargeAmountBean;
import com.melvolio.fuel.view.adapter.RechargeAmountAdapter;

/**
 * 金额项选择事件监听器
 */
class RechargeAmountSelectListener implements RechargeAmountAdapter.AmountSelectListener {
    final MobileRechargeActivity activity;

    RechargeAmountSelectListener(MobileRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(RechargeAmountBean amountBean) {
        activity.onAmountSelected(amountBean);
    }
}
