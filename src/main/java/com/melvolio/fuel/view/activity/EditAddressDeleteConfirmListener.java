/*
 * After the user confirms, asks the presenter to delete the address with the edit activity's id,
 * then closes the delete dialog.
 */
package com.melvolio.fuel.view.activity;

import ui.dialog.ConfirmDialog;

class EditAddressDeleteConfirmListener implements ConfirmDialog.ConfirmCallback {
  final EditAddressActivity activity;

  EditAddressDeleteConfirmListener(EditAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick() {
        // The id is read when the user clicks, so it matches the address the activity holds at
        // that moment.
        activity.presenter.deleteAddress(activity.id);
        activity.deleteDialog.dismiss();
  }
}
