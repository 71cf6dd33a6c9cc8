/*
 * Forwards a click on the available-coupon page to AvailableFuelCouponActivity.onClicked.
 * ButterKnife's DebouncingOnClickListener drops any click that arrives before its posted re-enable
 * has run, then calls doClick.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 可用优惠券页面点击事件监听器
 */
class AvailableCouponClickListener extends DebouncingOnClickListener {
    final AvailableFuelCouponActivity_ViewBinding binding;
    final AvailableFuelCouponActivity activity;

    AvailableCouponClickListener(AvailableFuelCouponActivity_ViewBinding binding, AvailableFuelCouponActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // onClicked gets only the pressed view, so the activity must branch on it itself.
        activity.onClicked(v);
    }
}
