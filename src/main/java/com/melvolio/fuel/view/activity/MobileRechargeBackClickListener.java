package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击事件监听器
 */
class MobileRechargeBackClickListener extends DebouncingOnClickListener {
    final MobileRechargeActivity_ViewBinding binding;
    final MobileRechargeActivity activity;

    MobileRechargeBackClickListener(MobileRechargeActivity_ViewBinding binding, MobileRechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Every click listener of this activity calls the same onClicked, so only v shows which
     * view was pressed.
     */
    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
