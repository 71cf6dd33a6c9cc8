package com.melvolio.fuel.view.activity;

import android.support.v4.view.ViewPager;

/**
 * Keeps the bottom bar on the page the pager shows, e.g. after switchTab. Selecting the tab runs
 * the tab listener too, so the status bar colour follows; the pager is already on that page.
 */
class MainPageChangeListener implements ViewPager.OnPageChangeListener {
  final MainActivity activity;

  MainPageChangeListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    activity.mBottomNavigationBar.selectTab(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
