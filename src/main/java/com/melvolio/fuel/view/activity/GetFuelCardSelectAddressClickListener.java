/*
 * Forwards debounced clicks on the select-address control of the card screen to the activity's
 * shared onClicked handler.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetFuelCardSelectAddressClickListener extends DebouncingOnClickListener {
  final GetFuelCardActivity_ViewBinding binding;

  final GetFuelCardActivity activity;

  GetFuelCardSelectAddressClickListener(GetFuelCardActivity_ViewBinding binding, GetFuelCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler receives the view so it can tell this control apart from the other six that
    // share it.
    activity.onClicked(view);
  }
}
