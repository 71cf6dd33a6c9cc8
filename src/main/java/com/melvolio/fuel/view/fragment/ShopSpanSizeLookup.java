/*
 * Grid span sizes for the shop list. The first two items and the last item take 2 spans, and every
 * other item takes 1.
 */
package com.melvolio.fuel.view.fragment;

import android.support.v7.widget.GridLayoutManager;

class ShopSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ShopFragment fragment;

    ShopSpanSizeLookup(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // With 6 items, positions 0, 1 and 5 take 2 spans, and positions 2 to 4 take 1 each.
        if (position == 0 || position == 1 || position == fragment.adapter.getItemCount()-1) {
            return 2;
        } else {
            return 1;
        }
    }
}
