/*
 * Refresh listener for the shop list. A refresh only schedules finishRefresh on the fragment's
 * handler after 15000 ms, and load-more does nothing.
 */
package com.melvolio.fuel.view.fragment;

import com.melvolio.fuel.conpoment.widget.refreshload.RefreshRecyclerView;

class ShopRefreshListener implements RefreshRecyclerView.RefreshLoadListener {
    final ShopFragment fragment;

    ShopRefreshListener(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        // No data is reloaded here. The indicator simply stays visible for 15 seconds before it is
        // dismissed.
        fragment.mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fragment.shopRecyclerView.finishRefresh();
            }
        }, 15000);
    }

    @Override
    public void onLoadMore() {

    }
}
