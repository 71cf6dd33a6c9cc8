/*
 * Lists a recharge plan of itemCount rows that all show the same amount text, numbered from 1 and
 * dated in 30-day steps from the current time. Rows are derived from their position alone, with no
 * backing list; updateData swaps the text and the count and redraws every row.
 */
package com.melvolio.fuel.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.melvolio.fuel.R;

import java.text.SimpleDateFormat;

public class RechargePlanAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Row count as given. No list stands behind it, so this number alone decides how many rows
     * appear.
     */
    private int itemCount;
    private String amountText;

    public RechargePlanAdapter(@Nullable Context context, String amountText, int count ){
        mContext=context;
        this.amountText=amountText;
        this.itemCount=count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder viewHolder = (ItemHolder) holder;
            // The addition runs before the string join, so position 2 shows "3", not "21".
            viewHolder.orderNum.setText(position + 1 + "");
            // The date is now plus 30 × (position + 1) days, with one day being 86 400 000 ms,
            // formatted as yyyy-MM-dd: the first row is 30 days out and the third 90. It is
            // computed at bind time, so it follows the clock.
            String time = TimeUtils.getString(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd"), 30 * (position + 1), 24 * 60 * 60 * 1000);
            viewHolder.rechargeTime.setText(time);
            viewHolder.rechargeAmount.setText(amountText);
        }
    }

    public void updateData(String amountText, int count){
        this.amountText=amountText;
        itemCount=count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_plan, parent, false);
        // The holder gets no click listener; rows here are display-only.
        RecyclerView.ViewHolder holder = new ItemHolder(view);
        return holder;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_num)
        TextView orderNum;
        @BindView(R.id.recharge_time)
        TextView rechargeTime;
        @BindView(R.id.recharge_amount)
        TextView rechargeAmount;
        @BindView(R.id.line)
        View line;

        ItemHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
