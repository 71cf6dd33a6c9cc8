/*
 * Relays debounced clicks on the shipping address screen's add control to that activity's
 * onClicked handler, along with the clicked view.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShippingAddressAddClickListener extends DebouncingOnClickListener {
  final ShippingAddressActivity_ViewBinding binding;

  final ShippingAddressActivity activity;

  ShippingAddressAddClickListener(ShippingAddressActivity_ViewBinding binding,
      ShippingAddressActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The back listener calls this same handler, so the view argument is what separates the two.
    activity.onClicked(view);
  }
}
