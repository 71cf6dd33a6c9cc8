/*
 * Forwards a debounced click to FuelCardRechargeActivity.onClicked. Its code is the same as the
 * other numbered FuelCardRecharge listeners, so its effect depends on the View that onClicked
 * receives.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击事件监听器
 */
class FuelCardRechargeClickListener4 extends DebouncingOnClickListener {
    final FuelCardRechargeActivity_ViewBinding binding;
    final FuelCardRechargeActivity activity;

    FuelCardRechargeClickListener4(FuelCardRechargeActivity_ViewBinding binding, FuelCardRechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Only clicks that pass the base class's debounce get here.
        activity.onClicked(v);
    }
}
