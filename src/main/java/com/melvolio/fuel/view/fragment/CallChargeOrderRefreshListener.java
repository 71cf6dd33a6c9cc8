/*
 * Handles pull-to-refresh on the call-charge order list by asking the fragment's presenter to
 * reload orders for the fragment's current status; load-more is ignored.
 */
package com.melvolio.fuel.view.fragment;

import com.melvolio.fuel.conpoment.widget.refreshload.RefreshRecyclerView;

class CallChargeOrderRefreshListener implements RefreshRecyclerView.RefreshLoadListener {
  final CallChargeOrderListFragment fragment;

  CallChargeOrderRefreshListener(CallChargeOrderListFragment fragment) {
    this.fragment = fragment;
  }

  // 下拉刷新
  @Override
  public void onRefresh() {
    fragment.mPresenter.loadCallChargeOrders(false, fragment.status);
  }

  @Override
  public void onLoadMore() {
      // Do nothing
  }
}
