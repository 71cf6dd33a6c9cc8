/*
 * Sends debounced clicks to the same onClicked handler of the order detail activity that the
 * cancel listener uses, passing the clicked view.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallChargeOrderDetailPayClickListener extends DebouncingOnClickListener {
  final CallChargeOrderDetailActivity_ViewBinding binding;

  final CallChargeOrderDetailActivity activity;

  CallChargeOrderDetailPayClickListener(CallChargeOrderDetailActivity_ViewBinding binding,
      CallChargeOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument is the one thing that separates this call from the cancel listener's, so
    // the handler has to branch on it.
    activity.onClicked(view);
  }
}
