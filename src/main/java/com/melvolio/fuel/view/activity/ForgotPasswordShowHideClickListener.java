/*
 * Passes each click that DebouncingOnClickListener lets through to
 * ForgotPasswordActivity.onClicked, with the clicked view. It holds the binding it was built by
 * and the activity it calls.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordShowHideClickListener extends DebouncingOnClickListener {
    final ForgotPasswordActivity_ViewBinding binding;
    final ForgotPasswordActivity activity;

    ForgotPasswordShowHideClickListener(ForgotPasswordActivity_ViewBinding binding, ForgotPasswordActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
