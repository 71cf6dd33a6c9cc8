/*
 * Passes debounced clicks on the settings screen's logout control to the activity's common
 * onClicked handler.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingLogoutClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  SettingLogoutClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Repeat taps that arrive before the previous click is handled are dropped by the base class.
    activity.onClicked(view);
  }
}
