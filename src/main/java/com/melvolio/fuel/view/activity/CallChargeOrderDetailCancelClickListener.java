/*
 * Forwards each debounced click on its view to the order detail activity's onClicked handler. The
 * pay-button listener calls the same handler, and only the view passed along differs.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallChargeOrderDetailCancelClickListener extends DebouncingOnClickListener {
  final CallChargeOrderDetailActivity_ViewBinding binding;

  final CallChargeOrderDetailActivity activity;

  CallChargeOrderDetailCancelClickListener(CallChargeOrderDetailActivity_ViewBinding binding,
      CallChargeOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops a repeat click that arrives before the previous one has been
    // handled, so a double tap reaches onClicked once.
    activity.onClicked(view);
  }
}
