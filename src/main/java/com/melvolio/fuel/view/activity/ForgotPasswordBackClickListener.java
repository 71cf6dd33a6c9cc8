/*
 * Forwards each debounced click to the activity's onClicked handler. The view binding and the
 * activity are both stored when the listener is built.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordBackClickListener extends DebouncingOnClickListener {

  final ForgotPasswordActivity_ViewBinding binding;
  final ForgotPasswordActivity activity;

  ForgotPasswordBackClickListener(final ForgotPasswordActivity_ViewBinding binding,
      final ForgotPasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
