/*
 * Forwards clicks that pass ButterKnife's debouncing filter to ForgotPasswordActivity.onClicked,
 * handing over the clicked view unchanged.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordConfirmClickListener extends DebouncingOnClickListener {
	final ForgotPasswordActivity_ViewBinding binding;
	final ForgotPasswordActivity activity;

	ForgotPasswordConfirmClickListener(ForgotPasswordActivity_ViewBinding binding, ForgotPasswordActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClicked(view);
	}
}
