/*
 * Another debounced route into the fuel package recharge activity's shared onClicked handler. It
 * works like its sibling listeners.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelPackageRechargeClickListener22 extends DebouncingOnClickListener {
  final FuelPackageRechargeActivity_ViewBinding binding;

  final FuelPackageRechargeActivity activity;

  FuelPackageRechargeClickListener22(FuelPackageRechargeActivity_ViewBinding binding,
      FuelPackageRechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class ignores taps that arrive before the previous click has been handled.
    activity.onClicked(view);
  }
}
