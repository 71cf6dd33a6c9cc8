/*
 * Sends debounced clicks on the card screen's rule control to that activity's single onClicked
 * handler.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetFuelCardRuleClickListener extends DebouncingOnClickListener {
  final GetFuelCardActivity_ViewBinding binding;

  final GetFuelCardActivity activity;

  GetFuelCardRuleClickListener(GetFuelCardActivity_ViewBinding binding, GetFuelCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Because of debouncing, a quick double tap invokes the handler at most once.
    activity.onClicked(view);
  }
}
