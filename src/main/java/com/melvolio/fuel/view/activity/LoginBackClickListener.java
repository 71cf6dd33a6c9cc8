/*
 * Links ButterKnife's debounced click handling on the login screen to the single onClicked handler
 * shared by the activity's listeners.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes every debounced click, with its view unchanged, to LoginActivity.onClicked.
 */
class LoginBackClickListener extends DebouncingOnClickListener {
  /**
   * Stored here but never read by doClick.
   */
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  LoginBackClickListener(LoginActivity_ViewBinding binding,
      LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
