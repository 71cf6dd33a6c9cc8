/*
 * After the user confirms a dialog, opens the system dialer filled with whatever number the phone
 * view shows at that moment.
 */
package com.melvolio.fuel.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import ui.dialog.ConfirmDialog;

class DialPhoneClickListener implements ConfirmDialog.ConfirmCallback {
  final CustomerServiceActivity activity;

  final TextView phoneView;

  DialPhoneClickListener(CustomerServiceActivity activity,
      TextView phoneView) {
    this.activity = activity;
    this.phoneView = phoneView;
  }

  @Override
  public void onClick() {
        // The number is read when the click happens, not when the listener is built. ACTION_DIAL
        // only fills in the dialer, so the user still has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneView.getText()));
        // The new-task flag starts the dialer as a separate task rather than inside this
        // activity's task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
  }
}
