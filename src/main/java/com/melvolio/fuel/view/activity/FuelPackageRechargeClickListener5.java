/*
 * One more debounced click path into the fuel package recharge activity's single onClicked
 * handler, keyed by the clicked view.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelPackageRechargeClickListener5 extends DebouncingOnClickListener {
  final FuelPackageRechargeActivity_ViewBinding binding;

  final FuelPackageRechargeActivity activity;

  FuelPackageRechargeClickListener5(FuelPackageRechargeActivity_ViewBinding binding,
      FuelPackageRechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument is what distinguishes this control from the other recharge listeners that
    // call the same handler.
    activity.onClicked(view);
  }
}
