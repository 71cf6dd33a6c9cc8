/*
 * Passes each click that gets through ButterKnife's debouncing filter to
 * MessageActivity.onClicked, along with the clicked view.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageClickListener extends DebouncingOnClickListener {
	final MessageActivity_ViewBinding binding;
	final MessageActivity activity;

	MessageClickListener(MessageActivity_ViewBinding binding, MessageActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClicked(view);
	}
}
