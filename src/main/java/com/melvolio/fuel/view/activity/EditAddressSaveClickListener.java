/*
 * Passes debounced clicks on to EditAddressActivity.onClicked, which receives the view that was
 * clicked. Taps arriving too soon after a previous one are dropped by the base class.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAddressSaveClickListener extends DebouncingOnClickListener {
  final EditAddressActivity_ViewBinding binding;
  final EditAddressActivity activity;

  EditAddressSaveClickListener(EditAddressActivity_ViewBinding binding,
      EditAddressActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
