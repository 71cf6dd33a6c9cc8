/*
 * Swipe refresh handler for the PHP shop page. It calls loadPhpShop and then turns off the swipe
 * indicator as soon as that call returns.
 */
package com.melvolio.fuel.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class ShopPHPRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ShopPHPFragment fragment;

    ShopPHPRefreshListener(ShopPHPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadPhpShop();
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
