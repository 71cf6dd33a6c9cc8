package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click adapter. Each click is passed to the activity's onClicked with the clicked view.
 */
class MineFuelCardAddClickListener extends DebouncingOnClickListener {
  final MineFuelCardActivity_ViewBinding this_binding;
  final MineFuelCardActivity this_activity;

  MineFuelCardAddClickListener(MineFuelCardActivity_ViewBinding binding, MineFuelCardActivity activity) {
    this_binding = binding;
    this_activity = activity;
  }

  @Override
  public void doClick(View view) {
    this_activity.onClicked(view);
  }
}
