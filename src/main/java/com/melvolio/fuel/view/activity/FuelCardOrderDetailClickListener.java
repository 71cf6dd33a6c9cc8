package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click adapter. Every click on the view it is set on goes to the activity's onClicked
 * with that view.
 */
class FuelCardOrderDetailClickListener extends DebouncingOnClickListener {
  final FuelCardOrderDetailActivity_ViewBinding this_binding;
  final FuelCardOrderDetailActivity this_activity;

  FuelCardOrderDetailClickListener(FuelCardOrderDetailActivity_ViewBinding binding, FuelCardOrderDetailActivity activity) {
    this_binding = binding;
    this_activity = activity;
  }

  @Override
  public void doClick(View view) {
    this_activity.onClicked(view);
  }
}
