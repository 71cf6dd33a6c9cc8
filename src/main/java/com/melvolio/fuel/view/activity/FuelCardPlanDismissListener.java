/*
 * When its view is clicked, closes FuelCardPackagePlanActivity's card option dialog without
 * loading any plans.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

/**
 * 取消卡号选择
 */
class FuelCardPlanDismissListener implements View.OnClickListener {
    final FuelCardPackagePlanActivity activity;

    FuelCardPlanDismissListener(FuelCardPackagePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // cardOptionDialog must be set on the activity before this can run.
        activity.cardOptionDialog.dismiss();
    }
}
