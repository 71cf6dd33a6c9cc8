package com.melvolio.fuel.view.adapter;

import android.view.View;

class OptionItemClickListener implements View.OnClickListener {
    final OptionAdapter adapter;
    final OptionAdapter.OptionHolder holder;

    OptionItemClickListener(OptionAdapter adapter, OptionAdapter.OptionHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // notifyItemChanged is called for the old and new positions only when the selection
        // changes. The listener fires even on repeat clicks.
        if (position != adapter.selectedPosition) {

            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.notifyItemChanged(position);
        }
        adapter.selectedPosition = position;
        if (adapter.listener != null) {
            adapter.listener.onItemClick(adapter, v, position);
        }
    }
}
