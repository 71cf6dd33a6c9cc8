/*
 * Pull-to-refresh on the fuel-card order list calls the presenter's loadOrders with false and the
 * fragment's current status; load-more does nothing.
 */
package com.melvolio.fuel.view.fragment;

import com.melvolio.fuel.conpoment.widget.refreshload.RefreshRecyclerView;

class FuelCardOrderRefreshListener implements RefreshRecyclerView.RefreshLoadListener {
  final FuelCardOrderListFragment fragment;

  FuelCardOrderRefreshListener(FuelCardOrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.mPresenter.loadOrders(false, fragment.status);
  }

  @Override
  public void onLoadMore() {
    // Do nothing
  }
}
