/*
 * Opens the detail screen for a tapped message. It passes the list activity's title and the
 * message's content and creation time as extras.
 */
package com.melvolio.fuel.view.activity;

import android.content.Intent;

import com.melvolio.fuel.entity.MessageBean;
import com.melvolio.fuel.view.adapter.MessageAdapter;

class MessageItemDetailListener implements MessageAdapter.OnMessageClickListener {

    final MessageActivity activity;

    MessageItemDetailListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSelected(MessageBean message) {
        Intent intent = new Intent(activity, MessageDetailActivity.class);
        // The title is read from the activity when the tap happens, not when this listener is
        // built.
        intent.putExtra("title", activity.title);
        intent.putExtra("content", message.getContent());
        intent.putExtra("createTime", message.getCreateTime());
        activity.startActivity(intent);
    }
}
