/*
 * Shows recharge packages as selectable tiles, each labelled with the discount and month count
 * parsed from its dicVal. Selection is kept in two fields. onBindViewHolder compares each position
 * against selectedPosition so that recycled tiles get the right look, and PackageClickListener
 * uses selectedView to unhighlight the previous tile. A click reads the tile's adapter position
 * from the attached RecyclerView, so attachRecyclerView must run before any tile is clicked. The
 * click then reports the tile's package to the OnPackageSelectedListener, if one is set.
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
import com.melvolio.fuel.entity.MobilePackageBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Single-choice list of recharge packages. The current choice is kept by position, and its item
 * view is held while it shows that position.
 */
public class MobileRechargePackageAdapter extends RecyclerView.Adapter {
    /**
     * Holds the highlighted item view while it shows the selected position; setData resets
     * neither.
     */
    private View selectedView;
    /**
     * -1 means nothing is selected, since no adapter position equals it.
     */
    private int selectedPosition = -1;
    private LayoutInflater inflater;
    /**
     * One listener instance handles every tile; the clicked view itself tells which tile it was.
     */
    private PackageClickListener itemClickListener;

    private RecyclerView recyclerView;
    private OnPackageSelectedListener listener;

    private List<MobilePackageBean.Monty> data;
    private Context mContext;

    public MobileRechargePackageAdapter(@Nullable Context context, @Nullable List<MobilePackageBean.Monty> data) {
        mContext = context;
        itemClickListener = new PackageClickListener();
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                inflater.inflate(R.layout.item_fule_card_recharge_package, parent, false);
        RecyclerView.ViewHolder holder = new PackageHolder(view);

        // The listener is attached once, at creation; the package it reports comes from the tag
        // that each bind refreshes.
        holder.itemView.setOnClickListener(itemClickListener);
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

    public void setData(List<MobilePackageBean.Monty> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // dicVal is "<months>,<discount rate>"
        String[] dics = data.get(position).getDicVal().split(",");
        // Example: dicVal "3,0.85" gives 0.85 × 10 = 8.50, stripped to "8.5折", and "3个月". A value
        // with no comma leaves both texts as the recycled tile last showed them.
        if(dics.length > 1) {
            ((PackageHolder) holder).discountView
                    .setText(new BigDecimal(dics[1]).multiply(new BigDecimal(10)).stripTrailingZeros().toPlainString() + "折");
            ((PackageHolder) holder).monthsView.setText(dics[0] + "个月");
        }

        holder.itemView.setTag(data.get(position));
        // The checked look follows the kept position, so a rebound item shows its own state.
        if (position == selectedPosition) {
            showSelected(holder.itemView, true);
            // When the selected position is rebound into a different holder, selectedView moves
            // with it, so the next click unhighlights the tile actually on screen.
            selectedView = holder.itemView;
        } else {
            showSelected(holder.itemView, false);
            // A holder recycled away from the selected position drops its claim, so a later click
            // does not unhighlight a tile that now shows another package.
            if (selectedView == holder.itemView) {
                selectedView = null;
            }
        }
    }

    public void setListener(@Nullable OnPackageSelectedListener listener) {
        this.listener = listener;
    }

    class PackageHolder extends RecyclerView.ViewHolder {
        TextView discountView;
        TextView monthsView;

        PackageHolder(View itemView) {
            super(itemView);
            discountView = itemView.findViewById(R.id.tv_discount);
            monthsView = itemView.findViewById(R.id.tv_months);
        }
    }

    /**
     * Gives an item the selected look (checked background, white text) or the unselected one.
     */
    private void showSelected(View item, boolean selected) {
        // The views are looked up again here because this method also receives the raw click view,
        // not a holder.
        TextView discountView = item.findViewById(R.id.tv_discount);
        TextView monthsView = item.findViewById(R.id.tv_months);
        if (selected) {
            item.setBackgroundResource(R.drawable.fuel_recharge_amount_checked);
            discountView.setTextColor(0xFFFFFFFF);
            monthsView.setTextColor(0xFFFFFFFF);
        } else {
            item.setBackgroundResource(R.drawable.fuel_recharge_package_unchecked);
            discountView.setTextColor(0xFF666666);
            monthsView.setTextColor(0xFF999999);
        }
    }

    class PackageClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Clicking the tile that is already selected does nothing and does not notify the
            // listener again.
            if(v == selectedView) {
                return;
            }
            showSelected(v, true);

            // selectedView is null at first and after its tile has been recycled away; only then
            // is there no previous tile to clear.
            if(selectedView != null) {
                showSelected(selectedView, false);
            }
            selectedView = v;
            // For a view without a current adapter position this returns RecyclerView.NO_POSITION
            // (-1), which matches no position, so a later rebind would show no tile as selected.
            selectedPosition = getRecyclerView().getChildAdapterPosition(v);

            if (listener != null) {
                listener.onPackageSelected((MobilePackageBean.Monty) v.getTag());
            }
        }
    }

    public interface OnPackageSelectedListener {
        void onPackageSelected(MobilePackageBean.Monty pkg);
    }
}
