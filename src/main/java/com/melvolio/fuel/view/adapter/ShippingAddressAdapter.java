/*
 * Lists shipping addresses with name, phone, address and a default badge, and reports taps to an
 * AddressActionListener. One click listener serves the edit button and, when itemClickable is set,
 * the whole row. Each of those views carries its adapter position as a tag written at bind time,
 * and the handler uses that tag to fetch the AddressBean and the view id to choose between
 * onEditClick and onItemClick. setData replaces the list and rebinds every row, which refreshes
 * the tags.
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
import com.melvolio.fuel.entity.AddressBean;

import java.util.List;

public class ShippingAddressAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<AddressBean> data;
    private LayoutInflater inflater;
    private AddressClickListener clickListener;
    private AddressActionListener listener;
    private RecyclerView recyclerView;
    /**
     * When false, row taps are not listened to and only the edit button reports clicks.
     */
    private boolean itemClickable;

    public ShippingAddressAdapter(@Nullable Context context, List<AddressBean> data, boolean itemClickable) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        clickListener = new AddressClickListener();
        this.data = data;
        this.itemClickable = itemClickable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_address, parent, false);
        RecyclerView.ViewHolder viewHolder=new ItemHolder(view);
        // The flag is read per holder at creation, so it applies to every row for the adapter's
        // life.
        if (itemClickable) {
            viewHolder.itemView.setOnClickListener(clickListener);
        }
        ((ItemHolder) viewHolder).btnAddressEdit.setOnClickListener(clickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder holder = (ItemHolder) viewHolder;
        holder.consigneeName.setText(data.get(position).getName());
        holder.consigneePhone.setText(data.get(position).getPhone());
        holder.consigneeAddress.setText(data.get(position).getAddress());
        // Both tags hold the position as an Integer; the click handler unboxes it, so every view
        // given clickListener must be tagged here.
        holder.btnAddressEdit.setTag(position);
        // Only isDefault equal to 1 shows the badge; any other value hides it with GONE, so it
        // takes no space.
        if (data.get(position).getIsDefault() == 1) {
            holder.defaultLabel.setVisibility(View.VISIBLE);
        } else {
            holder.defaultLabel.setVisibility(View.GONE);
        }
        holder.itemView.setTag(position);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setData(List<AddressBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setAddressActionListener(@Nullable AddressActionListener listener) {
        this.listener = listener;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.consignee_name)
        TextView consigneeName;
        @BindView(R.id.consignee_phone)
        TextView consigneePhone;
        @BindView(R.id.consignee_address)
        TextView consigneeAddress;
        @BindView(R.id.btn_address_edit)
        View btnAddressEdit;
        @BindView(R.id.default_label)
        View defaultLabel;

        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class AddressClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The position stored at bind time, used as an index into the current data list.
            int pos = (int) v.getTag();
            switch (v.getId()) {
                // The edit button is matched by id; every other clicked view is the row itself.
                case R.id.btn_address_edit:
                    if (listener != null) {
                        listener.onEditClick(data.get(pos));
                    }
                    break;
                default:
                    // Row taps reach here only when itemClickable was true at creation.
                    if (listener != null) {
                        listener.onItemClick(data.get(pos));
                    }
                    break;
            }

        }
    }

    /**
     * Receives the tapped address: onItemClick for a row tap, onEditClick for the edit button.
     */
    public interface AddressActionListener {
        void onItemClick(AddressBean data);

        void onEditClick(AddressBean data);
    }
}
