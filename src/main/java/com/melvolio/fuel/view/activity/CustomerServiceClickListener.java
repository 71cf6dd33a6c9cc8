/*
 * Relays debounced clicks from a customer service view to that activity's onClicked handler. A
 * sibling listener feeds the same handler.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceClickListener extends DebouncingOnClickListener {
  final CustomerServiceActivity_ViewBinding binding;

  final CustomerServiceActivity activity;

  CustomerServiceClickListener(CustomerServiceActivity_ViewBinding binding,
      CustomerServiceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view passed here is what separates this call from the sibling listener's calls.
    activity.onClicked(view);
  }
}
