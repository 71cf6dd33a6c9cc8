package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same routing as EditAddressDeleteClickListener: each debounced click goes to
 * EditAddressActivity.onClicked, and binding is unused.
 */
class EditAddressBackClickListener extends DebouncingOnClickListener {
  final EditAddressActivity_ViewBinding binding;

  final EditAddressActivity activity;

  EditAddressBackClickListener(EditAddressActivity_ViewBinding binding,
      EditAddressActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
