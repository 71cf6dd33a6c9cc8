/*
 * Load listener for the shop list. It keeps its ShopFragment but overrides no methods of its own.
 */
package com.melvolio.fuel.view.fragment;

import com.melvolio.fuel.conpoment.widget.refreshload.RefreshLoadAdapter;

class ShopItemListener implements RefreshLoadAdapter.LoadListener {
    final ShopFragment fragment;

    ShopItemListener(ShopFragment fragment) {
        this.fragment = fragment;
    }

}
