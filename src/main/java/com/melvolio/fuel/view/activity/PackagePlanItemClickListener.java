/*
 * When a plan row is picked in the recharge plan adapter, opens the plan detail screen with a type
 * marker, the plan's loan id and a display name built from the plan's fields.
 */
package com.melvolio.fuel.view.activity;

import android.content.Intent;

import com.melvolio.fuel.entity.RechargePlanBean;
import com.melvolio.fuel.view.adapter.MineRechargePlanAdapter;

class PackagePlanItemClickListener implements MineRechargePlanAdapter.OnPlanSelectedListener {
  final CallChargePackagePlanActivity activity;

  PackagePlanItemClickListener(CallChargePackagePlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPlanSelected(RechargePlanBean rechargePlan) {
    Intent intent = new Intent(activity, PackagePlanDetailActivity.class);
    intent.putExtra("type", 2);
    intent.putExtra("fuelLoanId", rechargePlan.getFuelLoanId());
    // The name is the monthly amount, then a per-month label, then the month count and a months
    // label. For example, money 100 and montyTotal 12 give "100元/月12个月".
    intent.putExtra("packageName", rechargePlan.getMoney() + "元/月"
        + rechargePlan.getMontyTotal() + "个月");
    activity.startActivity(intent);
  }
}
