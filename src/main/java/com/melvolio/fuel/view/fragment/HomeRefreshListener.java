/*
 * Pull-to-refresh on the home list reloads all of the fragment's data, then uses the fragment's
 * handler to run HomeFinishRefreshTask 2000 ms later to stop the refresh indicator.
 */
package com.melvolio.fuel.view.fragment;

import com.melvolio.fuel.conpoment.widget.refreshload.RefreshRecyclerView;

class HomeRefreshListener implements RefreshRecyclerView.RefreshLoadListener {
  final HomeFragment fragment;

  HomeRefreshListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
      fragment.loadAllData();

    fragment.mHandler.postDelayed(new HomeFinishRefreshTask(this), 2000);
  }

  @Override
  public void onLoadMore() {
      // Do nothing
  }
}
