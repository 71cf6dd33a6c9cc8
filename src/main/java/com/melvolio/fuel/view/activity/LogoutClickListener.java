/*
 * After the user confirms the dialog, hands logout to the settings activity's presenter, and does
 * nothing more itself.
 */
package com.melvolio.fuel.view.activity;

import ui.dialog.ConfirmDialog;

class LogoutClickListener implements ConfirmDialog.ConfirmCallback {
  final SettingActivity activity;

  LogoutClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick() {
      activity.presenter.logout();
  }
}
