/*
 * Dismisses the plan activity's bottom dialog when the bound view is clicked.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
  final CallChargePackagePlanActivity activity;

  DismissDialogClickListener(CallChargePackagePlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      // The dialog field is read at click time, so it must be set before this runs.
      activity.bottomDialog.dismiss();
  }
}
