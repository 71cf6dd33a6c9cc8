/*
 * Routes debounced clicks on a package plan view to the plan activity's onClicked handler. Another
 * listener sends its clicks to the same handler.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallChargePackagePlanClickListener extends DebouncingOnClickListener {
  final CallChargePackagePlanActivity_ViewBinding binding;

  final CallChargePackagePlanActivity activity;

  CallChargePackagePlanClickListener(CallChargePackagePlanActivity_ViewBinding binding,
      CallChargePackagePlanActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed along so the shared handler can tell this control apart from the
    // second one.
    activity.onClicked(view);
  }
}
