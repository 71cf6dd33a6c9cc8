/*
 * Shows monthly package amounts as selectable cards with a single choice, each labelled with the
 * item's value followed by 元. Binding styles a card from the kept checked position and tags the
 * card with its item. The shared click listener moves the checked look to the clicked card,
 * records the card's adapter position through the attached RecyclerView, and reports the tagged
 * item to the select listener. checkedView and checkedPosition (-1 for none) are shared by both
 * paths, and attachToRecyclerView has to be called before the first click.
 */
package com.melvolio.fuel.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvolio.fuel.R;
import com.melvolio.fuel.entity.MobilePackageBean;

import java.util.List;

public class RechargeMonthAmountAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private List<MobilePackageBean.Money> data;
    /**
     * The card drawn as checked, or null when none of the bound cards holds the checked position.
     */
    private View checkedView;
    /**
     * Position of the picked item, -1 before any pick; setData leaves it as it is.
     */
    private int checkedPosition = -1;
    private MonthAmountClickListener clickListener;
    private MonthAmountSelectListener listener;
    private RecyclerView recyclerView;

    public RechargeMonthAmountAdapter(@Nullable Context context, @Nullable List<MobilePackageBean.Money> data) {
        // A single listener is shared by all cards; it reads the card's tag to find the item.
        clickListener = new MonthAmountClickListener();
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recharge_month_amount, parent, false);
        RecyclerView.ViewHolder viewHolder = new MonthAmountViewHolder(view);
        viewHolder.itemView.setOnClickListener(clickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MonthAmountViewHolder holder = (MonthAmountViewHolder) viewHolder;
        holder.amountText.setText(data.get(position).getDicVal()+ "元");
        // The checked look follows the kept position, so a rebound card shows its own item's state.
        if (position == checkedPosition) {
            showChecked(holder.itemView, true);
            checkedView = holder.itemView;
        } else {
            showChecked(holder.itemView, false);
            // This recycled card now shows an unpicked item, so it must stop counting as the
            // checked card. Otherwise clicks on it would be ignored and a later pick would restyle
            // it.
            if (checkedView == holder.itemView) {
                checkedView = null;
            }
        }

        // The tag is set after styling, but the click handler reads it only later, on a tap.
        holder.itemView.setTag(data.get(position));
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // A second call throws; the first RecyclerView stays attached.
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        }
        this.setRecyclerView(recyclerView);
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

    public void setOnItemClickListener(@Nullable MonthAmountSelectListener listener) {
        this.listener = listener;
    }

    protected RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setData(List<MobilePackageBean.Money> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class MonthAmountViewHolder extends RecyclerView.ViewHolder {
        TextView amountText;

        MonthAmountViewHolder(View view) {
            super(view);
            amountText= view.findViewById(R.id.tv_amount);
        }
    }

    /**
     * Gives a card the checked look or the unchecked one. An unchecked card gets the
     * package_unchecked drawable; the checked one shares its checked drawable with
     * RechargeAmountAdapter.
     */
    private void showChecked(View card, boolean checked) {
        TextView tvAmount = card.findViewById(R.id.tv_amount);
        if (checked) {
            card.setBackgroundResource(R.drawable.fuel_recharge_amount_checked);
            tvAmount.setTextColor(Color.WHITE);
        } else {
            card.setBackgroundResource(R.drawable.fuel_recharge_package_unchecked);
            tvAmount.setTextColor(0xFF666666);
        }
    }

    class MonthAmountClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // A repeat tap on the picked card is ignored, so the listener fires once per change.
            if (v == checkedView) {
                return;
            }
            showChecked(v, true);
            if (checkedView != null) {
                showChecked(checkedView, false);
            }
            checkedView = v;
            // Stored so the checked look survives rebinding of this position.
            checkedPosition = getRecyclerView().getChildAdapterPosition(v);
            if (listener != null) {
                MobilePackageBean.Money data = (MobilePackageBean.Money) checkedView.getTag();
                listener.onItemSelected(data);
            }
        }
    }

    public interface MonthAmountSelectListener {
        void onItemSelected(MobilePackageBean.Money data);
    }
}
