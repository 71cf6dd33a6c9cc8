/*
 * Forwards clicks that pass ButterKnife's debouncing filter to MessageCategoryActivity.onClicked.
 * It is built with the view binding and the activity it serves.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageCategoryClickListener extends DebouncingOnClickListener {
	final MessageCategoryActivity_ViewBinding binding;
	final MessageCategoryActivity activity;

	MessageCategoryClickListener(MessageCategoryActivity_ViewBinding binding, MessageCategoryActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClicked(view);
	}
}
