/*
 * Opens the message list for a chosen category. Each category pick starts MessageActivity from the
 * category screen and passes the selected int as the type extra.
 */
package com.melvolio.fuel.view.activity;

import android.content.Intent;

import com.melvolio.fuel.view.adapter.MessageCategoryAdapter;

class MessageCategoryItemListener implements MessageCategoryAdapter.OnCategoryClickListener {

    final MessageCategoryActivity activity;

    MessageCategoryItemListener(MessageCategoryActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onCategorySelected(int type) {
        Intent intent = new Intent(activity, MessageActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
