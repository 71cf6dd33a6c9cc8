/*
 * RecyclerView adapter that lists news entries, showing a title and creation time for each. Each
 * row's view is tagged with the entry's H5 URL. One shared click listener reads that tag and
 * passes the URL to an optional item listener. The adapter can attach itself to a RecyclerView
 * once, and setData replaces the backing list and redraws it.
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

import com.melvolio.fuel.R;
import com.melvolio.fuel.entity.TrendBean;

import java.util.List;

public class CompanyNewsAdapter extends RecyclerView.Adapter {
    List<TrendBean> data;
    private LayoutInflater inflater;
    private RecyclerView attachedRecyclerView;
    private CompanyNewsClickListener clickListener;
    private CompanyNewsItemListener itemListener;

    public CompanyNewsAdapter(@Nullable Context context, @Nullable List<TrendBean> data) {
        inflater = LayoutInflater.from(context);

        this.data = data;
        clickListener = new CompanyNewsClickListener();
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        this.attachedRecyclerView = recyclerView;
    }

    protected RecyclerView getRecyclerView() {
        return attachedRecyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders of this adapter's own type are filled; any other holder is left untouched.
        if (holder instanceof CompanyNewsViewHolder) {
            ((CompanyNewsViewHolder) holder).title.setText(data.get(position).getTitle());
            ((CompanyNewsViewHolder) holder).date.setText(data.get(position).getCreatTime());
            // The URL travels on the row view's tag so the shared click listener can find it
            // without a position lookup.
            String h5Url = data.get(position).getH5Url();
            ((CompanyNewsViewHolder) holder).itemView.setTag(h5Url);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_company_news, parent, false);
        RecyclerView.ViewHolder holder = new CompanyNewsViewHolder(view);

        holder.itemView.setOnClickListener(clickListener);
        return holder;
    }

    /**
     * Bind an {@link RecyclerView} to the adapter.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Attaching is allowed only once per adapter instance; a second call throws, even with the
        // same RecyclerView.
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter may be created before data arrives.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setData(List<TrendBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class CompanyNewsViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView date;

        CompanyNewsViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
        }
    }

    class CompanyNewsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The tag is whatever URL the row was last bound with, and it may be null if the entry
            // has none.
            String h5Url = (String) view.getTag();

            if (itemListener != null) {
                itemListener.onItemClick(h5Url);
            }
        }
    }

    public void setOnItemClickListener(@Nullable CompanyNewsItemListener listener) {
        this.itemListener = listener;
    }

    public interface CompanyNewsItemListener {
        void onItemClick(String h5Url);
    }
}
