/*
 * Forwards clicks on the fuel card order detail screen's bound views to the activity's onClicked;
 * the ButterKnife debouncing base ignores further clicks until the main thread re-enables it.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelCardOrderDetailClickListener extends DebouncingOnClickListener {
  final FuelCardOrderDetailActivity_ViewBinding binding;
  final FuelCardOrderDetailActivity activity;

  FuelCardOrderDetailClickListener(FuelCardOrderDetailActivity_ViewBinding binding, FuelCardOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
