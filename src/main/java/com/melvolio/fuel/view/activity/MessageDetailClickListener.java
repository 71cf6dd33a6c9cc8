/*
 * Debounced click relay: each click that passes ButterKnife's filter goes to
 * MessageDetailActivity.onClicked along with the view that was clicked.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageDetailClickListener extends DebouncingOnClickListener {
	final MessageDetailActivity_ViewBinding binding;
	final MessageDetailActivity activity;

	MessageDetailClickListener(MessageDetailActivity_ViewBinding binding, MessageDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClicked(view);
	}
}
