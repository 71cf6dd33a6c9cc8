/*
 * Click handler that tells the hosting MainActivity to switch to tab 1. The adapter's context must
 * be a MainActivity, or the cast throws.
 */
package com.melvolio.fuel.view.adapter;

import android.view.View;

import com.melvolio.fuel.view.activity.MainActivity;

class HomeItemTabClickListener implements View.OnClickListener {
    final HomeItemAdapter adapter;

    HomeItemTabClickListener(HomeItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) adapter.mContext).switchTab(1);
    }
}
