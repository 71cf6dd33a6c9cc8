package com.melvolio.fuel.view.activity;

import android.widget.RadioGroup;

import com.melvolio.fuel.R;

/**
 * Maps the checked radio id to a coupon status: available 0, used 1, expired 2. It stores the
 * status on the activity and shows that tab.
 */
class MineFuelCouponFilterListener implements RadioGroup.OnCheckedChangeListener {
  final MineFuelCouponActivity this_activity;

  MineFuelCouponFilterListener(MineFuelCouponActivity activity) {
    this_activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int i) {
    // Any other id leaves both the status and the tab unchanged.
    switch (i) {
      case R.id.type_available :
        this_activity.status = 0;
        this_activity.showTab(this_activity.status);
        break;
      case R.id.type_used :
        this_activity.status = 1;
        this_activity.showTab(this_activity.status);
        break;
      case R.id.type_expired :
        this_activity.status = 2;
        this_activity.showTab(this_activity.status);
        break;
    }
  }
}
