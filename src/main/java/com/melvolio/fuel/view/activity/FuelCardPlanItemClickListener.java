/*
 * Opens PackagePlanDetailActivity for the recharge plan the user selected. It passes the plan's
 * fuel loan id, a fixed type of 1 and a display name built from the plan's figures.
 */
package com.melvolio.fuel.view.activity;

import android.content.Intent;

import com.melvolio.fuel.entity.RechargePlanBean;
import com.melvolio.fuel.view.adapter.MineRechargePlanAdapter;

/**
 * 点击充值套餐，打开套餐详情
 */
class FuelCardPlanItemClickListener
        implements MineRechargePlanAdapter.OnPlanSelectedListener {
    final FuelCardPackagePlanActivity activity;

    FuelCardPlanItemClickListener(FuelCardPackagePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlanSelected(RechargePlanBean planBean) {
        Intent intent = new Intent(activity, PackagePlanDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("fuelLoanId", planBean.getFuelLoanId());
        // The label joins the amount and the month count. For example, money 500 and montyTotal 12
        // give "500元/月12个月".
        intent.putExtra("packageName", planBean.getMoney()
                + "元/月" + planBean.getMontyTotal() + "个月");
        activity.startActivity(intent);
    }
}
