package com.melvolio.fuel.view.adapter;

import android.view.View;

import com.melvolio.fuel.entity.MessageBean;

/**
 * The message index comes from the holder's getAdapterPosition at click time. Without a listener
 * the click does nothing.
 */
class MessageItemClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.InfoHolder holder;

    MessageItemClickListener(MessageAdapter adapter, MessageAdapter.InfoHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onMessageSelected(adapter.data.get(holder.getAdapterPosition()));
        }
    }
}
