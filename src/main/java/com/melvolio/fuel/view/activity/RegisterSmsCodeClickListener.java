/*
 * Sends debounced clicks on the register screen's SMS code control to the activity's single
 * onClicked handler.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterSmsCodeClickListener extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;

  final RegisterActivity activity;

  RegisterSmsCodeClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Because of debouncing, rapid repeat taps reach the handler at most once per handled click.
    activity.onClicked(view);
  }
}
