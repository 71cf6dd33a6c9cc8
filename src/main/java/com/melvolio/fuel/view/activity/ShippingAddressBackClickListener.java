/*
 * Routes debounced clicks on the shipping address screen's back control to the activity's shared
 * onClicked handler.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShippingAddressBackClickListener extends DebouncingOnClickListener {
  final ShippingAddressActivity_ViewBinding binding;

  final ShippingAddressActivity activity;

  ShippingAddressBackClickListener(ShippingAddressActivity_ViewBinding binding,
      ShippingAddressActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class ignores a repeat tap that arrives before the previous click has been handled.
    activity.onClicked(view);
  }
}
