package com.melvolio.fuel.view.activity;

import android.graphics.Color;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.githang.statusbar.f_2;

/**
 * Moves the pager to the selected tab and passes a per-tab colour to f_2.b. Positions outside 0–3
 * only move the pager.
 */
class MainTabSelectListener implements BottomNavigationBar.OnTabSelectedListener {
  final MainActivity activity;

  MainTabSelectListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelected(int position) {
    activity.mViewPager.setCurrentItem(position);
    switch (position) {
      case 0:
        f_2.b(activity, Color.TRANSPARENT);
        break;
      case 1:
        f_2.b(activity, Color.WHITE);
        break;
      case 2:
        f_2.b(activity, Color.WHITE);
        break;
      case 3:
        f_2.b(activity, 0xFFF9756A);
        break;
    }
  }

  @Override
  public void E(int position) {
  }

  @Override
  public void r(int position) {
  }
}
