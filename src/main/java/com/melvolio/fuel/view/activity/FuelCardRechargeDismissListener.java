/*
 * On click, closes FuelCardRechargeActivity's card option dialog without calling showCard.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

/**
 * 取消卡号选择
 */
class FuelCardRechargeDismissListener implements View.OnClickListener {
    final FuelCardRechargeActivity activity;

    FuelCardRechargeDismissListener(FuelCardRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // cardOptionDialog must already be assigned on the activity.
        activity.cardOptionDialog.dismiss();
    }
}
