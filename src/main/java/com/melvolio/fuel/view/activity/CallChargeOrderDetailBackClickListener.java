/*
 * Forwards a debounced click on the call-charge order detail page to
 * CallChargeOrderDetailActivity.onClicked. ButterKnife's base class suppresses repeat clicks until
 * its re-enable post runs, then calls doClick.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击事件监听器
 */
class CallChargeOrderDetailBackClickListener extends DebouncingOnClickListener {
    final CallChargeOrderDetailActivity_ViewBinding binding;
    final CallChargeOrderDetailActivity activity;

    CallChargeOrderDetailBackClickListener(CallChargeOrderDetailActivity_ViewBinding binding, CallChargeOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The pressed View is handed on as is, so onClicked branches on it.
        activity.onClicked(v);
    }
}
