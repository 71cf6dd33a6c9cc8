/*
 * Adapts the recharge amount adapter's selection callback to the mobile recharge screen by passing
 * each picked amount straight to the activity's onMoneySelected.
 */
package com.melvolio.fuel.view.activity;

import com.melvolio.fuel.entity.MobilePackageBean;
import com.melvolio.fuel.view.adapter.RechargeMonthAmountAdapter;

class MobileRechargeMoneyListener implements RechargeMonthAmountAdapter.MonthAmountSelectListener {
  final MobileRechargeActivity activity;

  MobileRechargeMoneyListener(MobileRechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(MobilePackageBean.Money money) {
    activity.onMoneySelected(money);
  }
}
