/*
 * Does the same forwarding as the other BindFuelCard listeners: a debounced click goes to
 * BindFuelCardActivity.onClicked, which must branch on the given View.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击事件监听器
 */
class BindFuelCardCnpcClickListener extends DebouncingOnClickListener {
    final BindFuelCardActivity_ViewBinding binding;
    final BindFuelCardActivity activity;

    BindFuelCardCnpcClickListener(BindFuelCardActivity_ViewBinding binding, BindFuelCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // A click that arrives before the debounce re-enable has run never reaches this call.
        activity.onClicked(v);
    }
}
