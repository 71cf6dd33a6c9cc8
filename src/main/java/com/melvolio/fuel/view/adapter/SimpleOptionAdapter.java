/*
 * RecyclerView adapter for a vertical list of strings. Each row's background is rounded to match
 * its place in the list, and the divider is hidden on the last row. Binding stores each row's
 * string as the item view's tag. SimpleOptionClickListener reads that tag and passes it to the
 * package-private listener. Data is set only through setData, and until then the list is empty.
 */
package com.melvolio.fuel.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolio.fuel.R;

import java.util.List;

public class SimpleOptionAdapter extends RecyclerView.Adapter {

    private List<String> data;
    private LayoutInflater inflater;
    private int selectedPosition = -1;
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.line)
        View line;
        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public SimpleOptionAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder holder = (ItemHolder) viewHolder;
        // The divider is reset to visible because recycled holders may still have it hidden from a
        // last-row bind.
        holder.line.setVisibility(View.VISIBLE);
        // The last-row check runs before the first-row check, so a one-item list takes this branch
        // and gets the fully rounded background.
        if (position == data.size() - 1) {
            holder.line.setVisibility(View.GONE);
            if (data.size() == 1) {
                holder.itemView.setBackgroundResource(R.drawable
                        .btn_transparent_round);
            } else {
                holder.itemView.setBackgroundResource(R.drawable
                        .btn_transparent_bottom_round);
            }
        } else if (position == 0) {
            holder.itemView.setBackgroundResource(R.drawable
                    .btn_transparent_top_round);
        } else {
            holder.itemView.setBackgroundResource(R.drawable
                    .btn_transparent);
        }
        holder.content.setText(data.get(position));
        // The tag is what the click listener forwards, so it must be set on every bind for
        // recycled rows.
        holder.itemView.setTag(data.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemHolder holder = new ItemHolder(inflater.inflate(R.layout.item_smiple_option,
                parent,
                false));
        // Each holder gets its own listener, which reads the tag at click time rather than a fixed
        // position.
        holder.itemView.setOnClickListener(new SimpleOptionClickListener(SimpleOptionAdapter.this));
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing binds before setData is called.
        return data == null ? 0 : data.size();
    }

    /**
     * The list reference is kept, not copied, and every change triggers a full refresh.
     */
    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(String val);
    }

    /**
     * Package-private so that SimpleOptionClickListener can read it. When it is null, clicks are
     * ignored.
     */
    OnItemClickListener listener;

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.listener = listener;
    }
}
