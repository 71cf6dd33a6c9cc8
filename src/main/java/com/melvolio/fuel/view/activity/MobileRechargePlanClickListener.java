/*
 * Forwards a debounced click to MobileRechargeActivity.onClicked. This listener and the other
 * MobileRecharge click listeners share that handler, so the View argument identifies the control.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击事件监听器
 */
class MobileRechargePlanClickListener extends DebouncingOnClickListener {
    final MobileRechargeActivity_ViewBinding binding;
    final MobileRechargeActivity activity;

    MobileRechargePlanClickListener(MobileRechargeActivity_ViewBinding binding, MobileRechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Only clicks that pass the base class's debounce reach this call.
        activity.onClicked(v);
    }
}
