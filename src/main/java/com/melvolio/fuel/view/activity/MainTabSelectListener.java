/*
 * Maps bottom navigation tab selection to MainActivity's pager page and status bar colour.
 */
package com.melvolio.fuel.view.activity;

import android.graphics.Color;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.githang.statusbar.StatusBarCompat;

/**
 * Moves the pager to the selected tab and passes a per-tab colour to StatusBarCompat.setStatusBarColor. Positions outside 0–3
 * only move the pager.
 */
class MainTabSelectListener implements BottomNavigationBar.OnTabSelectedListener {
  /**
   * Used to reach the activity's mViewPager and to recolour its status bar.
   */
  final MainActivity activity;

  MainTabSelectListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelected(int position) {
    // The pager moves for every position before the colour switch, so unknown positions still
    // change page.
    activity.mViewPager.setCurrentItem(position);
    switch (position) {
      case 0:
        StatusBarCompat.setStatusBarColor(activity, Color.TRANSPARENT);
        break;
      case 1:
        StatusBarCompat.setStatusBarColor(activity, Color.WHITE);
        break;
      case 2:
        StatusBarCompat.setStatusBarColor(activity, Color.WHITE);
        break;
      case 3:
        // The alpha byte FF makes this colour fully opaque.
        StatusBarCompat.setStatusBarColor(activity, 0xFFF9756A);
        break;
    }
  }

  /**
   * Leaving a tab or tapping the current one again does nothing.
   */
  @Override
  public void onTabUnselected(int position) {
  }

  @Override
  public void onTabReselected(int position) {
  }
}
