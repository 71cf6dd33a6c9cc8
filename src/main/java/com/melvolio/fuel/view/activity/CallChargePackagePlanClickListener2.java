/*
 * Second debounced click route into the package plan activity's onClicked handler. It works
 * exactly like the first, with only the view differing.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallChargePackagePlanClickListener2 extends DebouncingOnClickListener {
  final CallChargePackagePlanActivity_ViewBinding binding;

  final CallChargePackagePlanActivity activity;

  CallChargePackagePlanClickListener2(CallChargePackagePlanActivity_ViewBinding binding,
      CallChargePackagePlanActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class stops a quick double tap from invoking the handler twice.
    activity.onClicked(view);
  }
}
