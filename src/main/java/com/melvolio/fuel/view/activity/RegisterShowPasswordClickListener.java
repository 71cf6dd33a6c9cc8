/*
 * Passes debounced clicks on the register screen's show-password control to that activity's shared
 * onClicked handler.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterShowPasswordClickListener extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;

  final RegisterActivity activity;

  RegisterShowPasswordClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only the view passed here separates this call from those of the other register listeners.
    activity.onClicked(view);
  }
}
