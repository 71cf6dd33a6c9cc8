/*
 * Sends debounced clicks on the personal center's address view to that activity's onClicked
 * handler, together with the clicked view.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCenterAddressClickListener extends DebouncingOnClickListener {
  final PersonalCenterActivity_ViewBinding binding;

  final PersonalCenterActivity activity;

  PersonalCenterAddressClickListener(PersonalCenterActivity_ViewBinding binding,
      PersonalCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class stops a quick double tap from reaching the handler twice.
    activity.onClicked(view);
  }
}
