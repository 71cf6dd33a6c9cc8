/*
 * When a phone number is picked from the option list, shows it in the phone field, queries plans
 * for that number and closes the bottom dialog.
 */
package com.melvolio.fuel.view.activity;

import com.melvolio.fuel.view.adapter.SimpleOptionAdapter;

class PhoneOptionSelectedListener implements SimpleOptionAdapter.OnItemClickListener {
  final CallChargePackagePlanActivity activity;

  PhoneOptionSelectedListener(CallChargePackagePlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(String data) {
    activity.phoneNoView.setText(data);
    // The query uses the picked string directly rather than rereading the text field.
    activity.presenter.queryPackagePlan(data);
    activity.bottomDialog.dismiss();
  }
}
