/*
 * Passes debounced clicks from the second card-type option on the card screen to the activity's
 * shared onClicked handler.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetFuelCardSinopecClickListener extends DebouncingOnClickListener {
  final GetFuelCardActivity_ViewBinding binding;

  final GetFuelCardActivity activity;

  GetFuelCardSinopecClickListener(GetFuelCardActivity_ViewBinding binding, GetFuelCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler branches on the view it receives, since every card screen listener calls the
    // same method.
    activity.onClicked(view);
  }
}
