/*
 * Feeds the fuel card order pager from two parallel collections: page i shows fragments.get(i)
 * with the tab title titles[i]. The page count comes from titles alone, so the fragment list must
 * hold at least titles.length entries or getItem fails with an index error.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

class FuelCardOrderPagerAdapter extends FragmentPagerAdapter {
  final String[] titles;
  final List fragments;
  final FuelCardOrderListActivity activity;

  FuelCardOrderPagerAdapter(FuelCardOrderListActivity activity, FragmentManager fragmentManager, List fragmentList, String[] titleArray) {
    super(fragmentManager);
    this.activity = activity;
    fragments = fragmentList;
    titles = titleArray;
  }

  @Override
  public int getCount() {
    return titles.length;
  }

  @Override
  public Fragment getItem(int i) {
    // The raw list is cast per page, so an entry that is not a Fragment fails with
    // ClassCastException only when that page is requested.
    return (Fragment) fragments.get(i);
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }

  // Pages are kept alive, so nothing is destroyed here
  @Override
  public void destroyItem(ViewGroup viewGroup, int position, Object object) {
  }
}
