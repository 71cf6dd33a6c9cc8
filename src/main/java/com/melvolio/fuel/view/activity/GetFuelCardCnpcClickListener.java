/*
 * Passes debounced clicks from one card-type option on the card screen to the activity's shared
 * onClicked handler.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetFuelCardCnpcClickListener extends DebouncingOnClickListener {
  final GetFuelCardActivity_ViewBinding binding;

  final GetFuelCardActivity activity;

  GetFuelCardCnpcClickListener(GetFuelCardActivity_ViewBinding binding, GetFuelCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is the only thing that separates this call from the other card screen
    // listeners' calls.
    activity.onClicked(view);
  }
}
