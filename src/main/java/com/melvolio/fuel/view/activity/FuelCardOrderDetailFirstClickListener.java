/*
 * Debounced click handler that passes the clicked view to FuelCardOrderDetailActivity.onClicked,
 * which picks the action from that view; DebouncingOnClickListener drops repeat clicks that arrive
 * in quick succession.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelCardOrderDetailFirstClickListener extends DebouncingOnClickListener {
  final FuelCardOrderDetailActivity_ViewBinding binding;

  final FuelCardOrderDetailActivity activity;

  FuelCardOrderDetailFirstClickListener(
      FuelCardOrderDetailActivity_ViewBinding binding,
      FuelCardOrderDetailActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View p0) {
    // Only the activity is called here; what happens depends on which view was passed in.
    activity.onClicked(p0);
  }
}
