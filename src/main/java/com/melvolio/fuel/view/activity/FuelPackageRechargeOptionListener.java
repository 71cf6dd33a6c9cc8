/*
 * Records the card picked in the option dialog as the activity's currentCard, refreshes the card
 * display, then closes the dialog.
 */
package com.melvolio.fuel.view.activity;

import com.melvolio.fuel.entity.CardBean;
import com.melvolio.fuel.view.adapter.FuelCardOptionAdapter;

/**
 * 选择卡号时的事件
 */
class FuelPackageRechargeOptionListener implements FuelCardOptionAdapter.FuelCardOptionItemListener {
    final FuelPackageRechargeActivity activity;

    FuelPackageRechargeOptionListener(FuelPackageRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(CardBean cardBean) {
        // currentCard is assigned before showCardInfo, so the new card is already current when
        // that method runs.
        activity.currentCard = cardBean;
        activity.showCardInfo();
        // 关闭对话框
        activity.cardOptionDialog.dismiss();
    }
}
