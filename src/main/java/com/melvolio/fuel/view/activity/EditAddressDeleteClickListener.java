/*
 * Forwards debounced clicks to EditAddressActivity.onClicked with the clicked view.
 * DebouncingOnClickListener drops clicks that follow another too closely, so a double tap leads to
 * one call.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAddressDeleteClickListener extends DebouncingOnClickListener {
  final EditAddressActivity_ViewBinding binding;

  final EditAddressActivity activity;

  EditAddressDeleteClickListener(EditAddressActivity_ViewBinding binding,
      EditAddressActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
