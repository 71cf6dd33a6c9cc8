/*
 * Relays debounced clicks on the select-package control of the card screen to the activity's
 * common onClicked handler.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetFuelCardSelectPackageClickListener extends DebouncingOnClickListener {
  final GetFuelCardActivity_ViewBinding binding;

  final GetFuelCardActivity activity;

  GetFuelCardSelectPackageClickListener(GetFuelCardActivity_ViewBinding binding, GetFuelCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Repeat taps that arrive before the previous click has been handled never reach this line.
    activity.onClicked(view);
  }
}
