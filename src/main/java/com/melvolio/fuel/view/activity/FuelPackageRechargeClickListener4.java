/*
 * Forwards debounced clicks on its recharge view to the shared onClicked handler of the fuel
 * package recharge activity.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelPackageRechargeClickListener4 extends DebouncingOnClickListener {
  final FuelPackageRechargeActivity_ViewBinding binding;

  final FuelPackageRechargeActivity activity;

  FuelPackageRechargeClickListener4(FuelPackageRechargeActivity_ViewBinding binding,
      FuelPackageRechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat taps reach this call at most once per handled click.
    activity.onClicked(view);
  }
}
