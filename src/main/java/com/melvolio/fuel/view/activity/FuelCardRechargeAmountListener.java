/*
 * Passes the amount chosen in the RechargeAmountAdapter list straight to
 * FuelCardRechargeActivity.showAmount, so the activity shows the new selection.
 */
package com.melvolio.fuel.view.activity;

import com.melvolio.fuel.entity.RechargeAmountBean;
import com.melvolio.fuel.view.adapter.RechargeAmountAdapter;

/**
 * 充值金额选择事件处理
 */
class FuelCardRechargeAmountListener implements RechargeAmountAdapter.AmountSelectListener {
    final FuelCardRechargeActivity activity;

    FuelCardRechargeAmountListener(FuelCardRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(RechargeAmountBean amountBean) {
        // The bean is handed on unchanged, and no check is done here.
        activity.showAmount(amountBean);
    }
}
