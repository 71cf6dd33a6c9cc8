/*
 * Turns the checked coupon filter button into a status code (available 0, used 1, expired 2),
 * stores it on the activity and asks the activity to show that tab.
 */
package com.melvolio.fuel.view.activity;

import android.widget.RadioGroup;

import com.melvolio.fuel.R;

class MineFuelCouponFilterListener implements RadioGroup.OnCheckedChangeListener {
  final MineFuelCouponActivity activity;

  MineFuelCouponFilterListener(MineFuelCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int i) {
    // Any other id, including -1 when the group is cleared, matches no case and leaves status and
    // the shown tab as they were.
    switch (i) {
      case R.id.type_available :
        activity.status = 0;
        activity.showTab(activity.status);
        break;
      case R.id.type_used :
        activity.status = 1;
        activity.showTab(activity.status);
        break;
      case R.id.type_expired :
        activity.status = 2;
        activity.showTab(activity.status);
        break;
    }
  }
}
