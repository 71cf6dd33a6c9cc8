/*
 * Forwards a debounced click on the SMS code button to the activity's onClicked, which picks the
 * action by the clicked view's id.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordSmsCodeClickListener extends DebouncingOnClickListener {
  final ForgotPasswordActivity_ViewBinding binding;
  final ForgotPasswordActivity activity;

  ForgotPasswordSmsCodeClickListener (ForgotPasswordActivity_ViewBinding binding, ForgotPasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
