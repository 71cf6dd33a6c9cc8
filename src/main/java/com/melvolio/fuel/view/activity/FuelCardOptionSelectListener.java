/*
 * Reacts to a card chosen in the card option list. It loads that card's recharge plans by the
 * card's id, then closes the activity's cardOptionDialog.
 */
package com.melvolio.fuel.view.activity;

import com.melvolio.fuel.entity.CardBean;
import com.melvolio.fuel.view.adapter.FuelCardOptionAdapter;

/**
 * 选择卡号时的事件
 */
class FuelCardOptionSelectListener implements FuelCardOptionAdapter.FuelCardOptionItemListener {
    final FuelCardPackagePlanActivity activity;

    FuelCardOptionSelectListener(FuelCardPackagePlanActivity activity) {
        this.activity = activity;
    }

    /**
     * cardOptionDialog is read from the activity at click time, so it must already be assigned
     * when an item is tapped.
     */
    @Override
    public void onItemClick(CardBean cardBean) {
        // 装载充值套餐
        activity.loadRechargePlans(cardBean.getId());
        // 关闭对话框
        activity.cardOptionDialog.dismiss();
    }
}
