/*
 * Lists MessageBean entries, each row showing a message's content and creation time.
 * attachRecyclerView stores the RecyclerView and installs this adapter on it, and setData swaps
 * the backing list and redraws every row. Click handling is fixed per row when its holder is
 * created, by a MessageItemClickListener given this adapter and the holder. The package-visible
 * listener field is set through setListener.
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
import com.melvolio.fuel.entity.MessageBean;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;

    private RecyclerView recyclerView;
    OnMessageClickListener listener;

    List<MessageBean> data;
    private Context mContext;

    public MessageAdapter(@Nullable Context context, List<MessageBean> data) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((InfoHolder)holder).messageContent.setText(data.get(position).getContent());
        ((InfoHolder)holder).messageTime.setText(data.get(position).getCreateTime());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InfoHolder holder =
                new InfoHolder(inflater.inflate(R.layout.item_message_info, parent, false));

        // The click listener is attached once per holder, not on each bind, so the same listener
        // serves whatever position the holder is later bound to.
        holder.itemView.setOnClickListener(new MessageItemClickListener(this, holder));
        return holder;
    }

    /**
     * Attaches this adapter to the given RecyclerView; may only be done once.
     * @param recyclerView The RecyclerView
     * @throws RuntimeException if a RecyclerView is already attached
     */
    public void attachRecyclerView(RecyclerView recyclerView) {
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        // Storing the view before this call means the check above rejects any later attach, even
        // one passing the same RecyclerView.
        getRecyclerView().setAdapter(this);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setData(null) shows no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the default gives every row the same type, which is what lets onBindViewHolder
        // cast any holder to InfoHolder.
        return super.getItemViewType(position);
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setData(List<MessageBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(@Nullable OnMessageClickListener listener) {
        this.listener = listener;
    }

    class InfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_time)
        TextView messageTime;
        @BindView(R.id.message_content)
        TextView messageContent;

        InfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnMessageClickListener {
        void onMessageSelected(MessageBean message);
    }
}
