/*
 * Second debounced click path into the customer service activity's onClicked handler. Its
 * behaviour matches the first listener's.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceClickListener2 extends DebouncingOnClickListener {
  final CustomerServiceActivity_ViewBinding binding;

  final CustomerServiceActivity activity;

  CustomerServiceClickListener2(CustomerServiceActivity_ViewBinding binding,
      CustomerServiceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Repeat taps that arrive before the previous click is handled are ignored by the base class.
    activity.onClicked(view);
  }
}
