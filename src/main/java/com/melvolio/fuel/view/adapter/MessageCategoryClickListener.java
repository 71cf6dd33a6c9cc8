/*
 * Forwards a category tap to the adapter's listener with the Integer stored in the view's tag. The
 * tag must be an Integer, and with no listener the tap is ignored.
 */
package com.melvolio.fuel.view.adapter;

import android.view.View;

class MessageCategoryClickListener implements View.OnClickListener {
    final MessageCategoryAdapter adapter;

    MessageCategoryClickListener(MessageCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onCategorySelected((Integer) v.getTag());
        }
    }
}
