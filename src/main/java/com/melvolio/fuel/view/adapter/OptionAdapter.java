/*
 * Shows a list of strings as centred text rows built in code, with the item at selectedPosition
 * drawn in blue and the rest in dark grey. Each holder gets an OptionItemClickListener, built with
 * this adapter and the holder when the holder is created. selectedPosition is package-visible and
 * starts at 0, so the first row is highlighted until it changes.
 */
package com.melvolio.fuel.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter {

    int selectedPosition;
    private Context context;
    private List<String> items;
    private int paddingBottom;
    private int itemMargin;

    OnItemClickListener listener;

    public OptionAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are plain TextViews built without a layout resource, so onBindViewHolder can cast
        // itemView straight to TextView.
        TextView itemView = new TextView(context);
        itemView.setPadding(0, paddingBottom, 0, paddingBottom);
        itemView.setTextColor(0xFF333333);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_IN, 30);
        itemView.setBackgroundColor(0xFFFFFFFF);

        itemView.setGravity(Gravity.CENTER_HORIZONTAL);
        // The MATCH_PARENT width lets the horizontal centring spread across the full row.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = itemMargin;
        itemView.setLayoutParams(params);
        OptionHolder holder = new OptionHolder(itemView);
        itemView.setOnClickListener(new OptionItemClickListener(this, holder));
        return holder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView itemView = (TextView) holder.itemView;
        // Both branches set a colour because a recycled row may still carry the highlight from its
        // previous position.
        if(selectedPosition == position) {
            itemView.setTextColor(0xFF3493F3);
        } else {
            itemView.setTextColor(0xFF333333);
        }
        itemView.setText(items.get(position));
    }

    class OptionHolder extends RecyclerView.ViewHolder {

        OptionHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter adapter, View view, int position);
    }
}
