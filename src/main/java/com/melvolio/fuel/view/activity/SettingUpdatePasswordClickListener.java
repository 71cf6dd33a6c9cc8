/*
 * Forwards debounced clicks on the settings screen's update-password control to the activity's
 * shared onClicked handler.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingUpdatePasswordClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  SettingUpdatePasswordClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Because of debouncing, a quick double tap reaches the handler at most once.
    activity.onClicked(view);
  }
}
