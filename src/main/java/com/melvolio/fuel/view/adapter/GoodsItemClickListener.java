/*
 * Click handler for goods items: it keeps its GoodsAdapter and, on a click, reads the adapter's
 * item load listener into a local variable.
 */
package com.melvolio.fuel.view.adapter;

import android.view.View;

import com.melvolio.fuel.conpoment.widget.refreshload.RefreshLoadAdapter;

class GoodsItemClickListener implements View.OnClickListener{

    final GoodsAdapter adapter;

    GoodsItemClickListener(GoodsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        RefreshLoadAdapter.LoadListener listener = adapter.itemListener;
    }
}
