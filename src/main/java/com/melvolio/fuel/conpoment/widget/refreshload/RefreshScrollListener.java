/*
 * Installed by the RefreshRecyclerView constructor, it records each scroll dy for
 * showClickLoadMore. When scrolling comes to rest, it calls checkLoadMore unless loading is
 * underway, load-more is disabled or the refresh header is attached.
 */
package com.melvolio.fuel.conpoment.widget.refreshload;

import android.support.v7.widget.RecyclerView;

class RefreshScrollListener extends RecyclerView.OnScrollListener {

    final RefreshRecyclerView refreshView;

    RefreshScrollListener(RefreshRecyclerView refreshView) {
        this.refreshView = refreshView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !refreshView.loadingMore) {
            if (refreshView.pullLoadEnable) {
                // While the header view has a parent, no load-more check is made.
                if (this.refreshView.adapter.headerHolder != null && refreshView.adapter.headerHolder.itemView.getParent() != null) {
                    return;
                }
                refreshView.checkLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        refreshView.scrollDy = dy;
    }
}
