/*
 * Forwards clicks on the fuel card order list screen's bound views to the activity's onClicked,
 * with the debouncing base ignoring repeat clicks until the main thread re-enables it.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelCardOrderListClickListener extends DebouncingOnClickListener {
  final FuelCardOrderListActivity_ViewBinding binding;
  final FuelCardOrderListActivity activity;

  FuelCardOrderListClickListener(FuelCardOrderListActivity_ViewBinding binding, FuelCardOrderListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
