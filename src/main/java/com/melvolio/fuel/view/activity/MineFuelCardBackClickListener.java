/*
 * Debounced click listener that sends the clicked view to MineFuelCardActivity.onClicked, where
 * the action for that view is chosen. Repeat clicks in quick succession are dropped by the
 * superclass.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFuelCardBackClickListener extends DebouncingOnClickListener {
  final MineFuelCardActivity_ViewBinding binding;

  final MineFuelCardActivity activity;

  MineFuelCardBackClickListener(
      MineFuelCardActivity_ViewBinding binding,
      MineFuelCardActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.onClicked(p0);
  }
}
