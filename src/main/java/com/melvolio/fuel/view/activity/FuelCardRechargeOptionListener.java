/*
 * Handles a card picked in the option dialog. It shows the card in FuelCardRechargeActivity
 * through showCard, then dismisses cardOptionDialog, which must be set on the activity by then.
 */
package com.melvolio.fuel.view.activity;

import com.melvolio.fuel.entity.CardBean;
import com.melvolio.fuel.view.adapter.FuelCardOptionAdapter;

/**
 * 选择卡号时的事件
 */
class FuelCardRechargeOptionListener implements FuelCardOptionAdapter.FuelCardOptionItemListener {
    final FuelCardRechargeActivity activity;

    FuelCardRechargeOptionListener(FuelCardRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(CardBean cardBean) {
        // The card is shown before the dialog closes.
        activity.showCard(cardBean);
        // 关闭对话框
        activity.cardOptionDialog.dismiss();
    }
}
