/*
 * Sends debounced clicks on the settings screen's personal center control to that activity's
 * single onClicked handler.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingPersonalCenterClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  SettingPersonalCenterClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only the view passed here distinguishes this call from the other settings listeners' calls.
    activity.onClicked(view);
  }
}
