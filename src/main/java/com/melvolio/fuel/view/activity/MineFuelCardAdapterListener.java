/*
 * Handles the fuel-card list's set-default and delete actions. It records the tapped row in the
 * activity, then shows one shared ConfirmDialog, swapping its text and callback for each action.
 * The dialog and both callbacks are created on first use and kept on the activity for reuse.
 */
package com.melvolio.fuel.view.activity;

import com.melvolio.fuel.view.adapter.FuelCardAdapter;

import ui.dialog.ConfirmDialog;

class MineFuelCardAdapterListener implements FuelCardAdapter.FuelCardActionListener {
  final MineFuelCardActivity activity;

  MineFuelCardAdapterListener(MineFuelCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSetDefault(int index) {
    // Store the index before showing the dialog, because the set-default callback looks up the
    // card by selectedIndex only after the user confirms.
    activity.selectedIndex = index;
    if (activity.confirmDialog == null) {
      activity.confirmDialog = new ConfirmDialog(activity, null, "确定设置为默认吗？");
    } else {
      activity.confirmDialog.setContent("确定设置为默认吗？");
    }
    if (activity.setDefaultCallback == null) {
      activity.setDefaultCallback = new MineFuelCardSetDefaultListener(this);
    }
    // The dialog is shared by both actions, so its callback must be reset on every call; otherwise
    // confirming would run whichever action was opened last.
    activity.confirmDialog.setCallback(activity.setDefaultCallback);
    activity.confirmDialog.show();
  }

  @Override
  public void onDelete( int index) {
    // Same ordering as onSetDefault: the row index must be in place before the dialog can be
    // confirmed.
    activity.selectedIndex = index;
    if (activity.confirmDialog == null) {
      activity.confirmDialog = new ConfirmDialog(activity, null, "确定删除吗？");
    } else {
      activity.confirmDialog.setContent("确定删除吗？");
    }

    if (activity.deleteCallback == null) {
      activity.deleteCallback = new CardDeleteConfirmListener(this);
    }
    activity.confirmDialog.setCallback(activity.deleteCallback);
    activity.confirmDialog.show();
  }

}
