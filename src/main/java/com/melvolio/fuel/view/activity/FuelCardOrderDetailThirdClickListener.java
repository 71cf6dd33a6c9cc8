/*
 * Debounced click forwarder for FuelCardOrderDetailActivity that calls onClicked with the clicked
 * view. DebouncingOnClickListener runs doClick only once when clicks arrive in quick succession.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelCardOrderDetailThirdClickListener extends DebouncingOnClickListener {
  final FuelCardOrderDetailActivity_ViewBinding binding;

  final FuelCardOrderDetailActivity activity;

  FuelCardOrderDetailThirdClickListener(
      FuelCardOrderDetailActivity_ViewBinding binding,
      FuelCardOrderDetailActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View p0) {
    // Switching on the view is left to onClicked.
    activity.onClicked(p0);
  }
}
