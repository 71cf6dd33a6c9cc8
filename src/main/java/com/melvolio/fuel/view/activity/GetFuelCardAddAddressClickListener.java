/*
 * Forwards debounced clicks on the add-address control of the card screen to that activity's
 * shared onClicked handler.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetFuelCardAddAddressClickListener extends DebouncingOnClickListener {
  final GetFuelCardActivity_ViewBinding binding;

  final GetFuelCardActivity activity;

  GetFuelCardAddAddressClickListener(GetFuelCardActivity_ViewBinding binding, GetFuelCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Six other listeners call this handler too, so it must decide what to do from the view it
    // receives.
    activity.onClicked(view);
  }
}
