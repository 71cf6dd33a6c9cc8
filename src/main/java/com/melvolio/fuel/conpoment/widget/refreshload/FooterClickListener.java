/*
 * Handles a tap on the footer set by showClickLoadMore: it switches the footer to its loading
 * view, then asks the listener, if one is set, to load more.
 */
package com.melvolio.fuel.conpoment.widget.refreshload;

import android.view.View;

class FooterClickListener implements View.OnClickListener {
    final RefreshRecyclerView refreshView;

    FooterClickListener(RefreshRecyclerView refreshView) {
        this.refreshView = refreshView;
    }

    @Override
    public void onClick(View v) {
        refreshView.showLoadingFooter();
        if (refreshView.refreshListener != null) {
            refreshView.refreshListener.onLoadMore();
        }
    }
}
