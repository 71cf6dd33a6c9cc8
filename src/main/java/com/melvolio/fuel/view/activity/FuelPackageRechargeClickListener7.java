/*
 * Delivers debounced clicks from its recharge view to the common onClicked handler of the fuel
 * package recharge activity.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelPackageRechargeClickListener7 extends DebouncingOnClickListener {
  final FuelPackageRechargeActivity_ViewBinding binding;

  final FuelPackageRechargeActivity activity;

  FuelPackageRechargeClickListener7(FuelPackageRechargeActivity_ViewBinding binding,
      FuelPackageRechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Every recharge listener calls this same method, so the view passed in is the only thing that
    // differs.
    activity.onClicked(view);
  }
}
