/*
 * Forwards a debounced click to PaymentActivity.onClicked. Its code matches the other Payment
 * click listeners, so the effect depends on the View passed.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击事件监听器
 */
class PaymentConfirmClickListener extends DebouncingOnClickListener {
    final PaymentActivity_ViewBinding binding;
    final PaymentActivity activity;

    PaymentConfirmClickListener(PaymentActivity_ViewBinding binding, PaymentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Only clicks that pass the base class's debounce reach here.
        activity.onClicked(v);
    }
}
