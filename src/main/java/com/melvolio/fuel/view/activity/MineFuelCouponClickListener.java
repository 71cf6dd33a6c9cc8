/*
 * Forwards clicks on the coupon screen's bound views to MineFuelCouponActivity.onClicked, with the
 * debouncing base ignoring repeat clicks until the main thread re-enables it.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFuelCouponClickListener extends DebouncingOnClickListener {
  final MineFuelCouponActivity_ViewBinding binding;
  final MineFuelCouponActivity activity;

  MineFuelCouponClickListener(MineFuelCouponActivity_ViewBinding binding, MineFuelCouponActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
