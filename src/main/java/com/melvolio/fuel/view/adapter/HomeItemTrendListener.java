/*
 * Opens a clicked notice item in BrowserActivity. It builds an Intent from the adapter's context
 * and passes the page title and the item's H5 URL as extras.
 */
package com.melvolio.fuel.view.adapter;

import android.content.Intent;

import com.melvolio.fuel.conpoment.widget.NoticeView;
import com.melvolio.fuel.entity.TrendBean;
import com.melvolio.fuel.view.activity.BrowserActivity;

class HomeItemTrendListener implements NoticeView.OnItemClickListener {
    final HomeItemAdapter adapter;
    HomeItemTrendListener(HomeItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(TrendBean data) {
        // The extra keys "title" and "url" are what BrowserActivity is expected to read. The title
        // is a fixed string, and the URL comes from the clicked TrendBean.
        Intent intent = new Intent(adapter.mContext, BrowserActivity.class);
        intent.putExtra("title", "公告");
        intent.putExtra("url", data.getH5Url());
        adapter.mContext.startActivity(intent);
    }
}
