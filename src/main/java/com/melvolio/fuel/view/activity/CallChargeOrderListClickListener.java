/*
 * Passes debounced clicks from a view on the order list screen to that activity's onClicked
 * handler, together with the clicked view.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallChargeOrderListClickListener extends DebouncingOnClickListener {
  final CallChargeOrderListActivity_ViewBinding binding;

  final CallChargeOrderListActivity activity;

  CallChargeOrderListClickListener(CallChargeOrderListActivity_ViewBinding binding,
      CallChargeOrderListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Because of the debouncing base class, rapid repeat taps collapse into a single call here.
    activity.onClicked(view);
  }
}
