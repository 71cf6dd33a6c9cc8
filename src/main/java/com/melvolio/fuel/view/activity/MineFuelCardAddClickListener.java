/*
 * Forwards clicks on the fuel card screen's bound views to MineFuelCardActivity.onClicked, with
 * the debouncing base ignoring repeat clicks until the main thread re-enables it.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFuelCardAddClickListener extends DebouncingOnClickListener {
  final MineFuelCardActivity_ViewBinding binding;
  final MineFuelCardActivity activity;

  MineFuelCardAddClickListener(MineFuelCardActivity_ViewBinding binding, MineFuelCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
