/*
 * Relays debounced clicks from a recharge screen view to the fuel package recharge activity's
 * onClicked handler.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelPackageRechargeClickListener6 extends DebouncingOnClickListener {
  final FuelPackageRechargeActivity_ViewBinding binding;

  final FuelPackageRechargeActivity activity;

  FuelPackageRechargeClickListener6(FuelPackageRechargeActivity_ViewBinding binding,
      FuelPackageRechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Because of debouncing, a double tap on this control triggers the shared handler once.
    activity.onClicked(view);
  }
}
