/*
 * Lists message categories. Each row shows the category name, its first message and an icon chosen
 * by the category type. onBindViewHolder also tags the row with that type. Clicks are handled by
 * one MessageCategoryClickListener per holder, built with this adapter when the holder is created.
 * The RecyclerView is bound through attachRecyclerView, at most once, and setData replaces the
 * whole list and rebinds all rows.
 */
package com.melvolio.fuel.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolio.fuel.R;
import com.melvolio.fuel.entity.MessageCategoryBean;

import java.util.List;

public class MessageCategoryAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;

    private RecyclerView recyclerView;
    OnCategoryClickListener listener;

    private List<MessageCategoryBean> data;
    private Context mContext;

    public MessageCategoryAdapter(@Nullable Context context, List<MessageCategoryBean> data) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemHolder)holder).messageCategoryName.setText(data.get(position).getCategoryName());
        ((ItemHolder)holder).newestMessage.setText(data.get(position).getFirstMessage());
        // The row carries its category type as its tag, so code holding only the clicked view can
        // read which category it shows.
        holder.itemView.setTag(data.get(position).getType());
        // Type 0 gets the system-notification icon and type 1 the announcement icon; any other
        // type sets nothing, so a recycled row keeps the icon from its previous binding.
        switch (data.get(position).getType()) {
            case 0:
                ((ItemHolder)holder).messageCategoryIcon.setImageResource(R.drawable.system_notification_icon);
                break;
            case 1:
                ((ItemHolder)holder).messageCategoryIcon.setImageResource(R.drawable.announcement_icon);
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder =
                new ItemHolder(inflater.inflate(R.layout.item_message_category, parent, false));

        // The listener goes on the holder's view once and stays through rebinding to other
        // positions.
        holder.itemView.setOnClickListener(new MessageCategoryClickListener(this));
        return holder;
    }

    /**
     * Attaches this adapter to the given RecyclerView; may only be done once.
     * @param recyclerView The RecyclerView
     * @throws RuntimeException if a RecyclerView is already attached
     */
    public void attachRecyclerView(RecyclerView recyclerView) {
        // The check looks only at the stored field, so any second attach throws, whatever
        // RecyclerView is passed.
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is requested and data is never indexed.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the default view type, so each holder is an ItemHolder.
        return super.getItemViewType(position);
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setData(List<MessageCategoryBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(@Nullable OnCategoryClickListener listener) {
        this.listener = listener;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_category_icon)
        ImageView messageCategoryIcon;
        @BindView(R.id.newest_message)
        TextView newestMessage;
        @BindView(R.id.message_category_name)
        TextView messageCategoryName;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public interface OnCategoryClickListener {
        void onCategorySelected(int categoryType);
    }
}
