/*
 * Feeds a view pager with fragments and tab titles taken from a list and an array that it holds by
 * reference. Position i pairs fragment i with title i, so both must have the same order and
 * length.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

class CallChargeOrderPagerAdapter extends FragmentPagerAdapter {
  final List fragments;

  final String[] titles;

  final CallChargeOrderListActivity activity;

  CallChargeOrderPagerAdapter(CallChargeOrderListActivity activity, FragmentManager fm, List fragments,
      String[] titles) {
    super(fm);
    this.activity = activity;
    this.fragments = fragments;
    this.titles = titles;
  }

  @Override
  public int getCount() {
    // The page count comes from the titles array, not the fragment list, so a titles array longer
    // than the list makes getItem throw an index error.
    return titles.length;
  }

  @Override
  public Fragment getItem(int position) {
    // The list is raw, so every element must be a Fragment or this cast throws.
    return (Fragment) fragments.get(position);
  }

  @Override
  @Nullable
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Do nothing
  }
}
