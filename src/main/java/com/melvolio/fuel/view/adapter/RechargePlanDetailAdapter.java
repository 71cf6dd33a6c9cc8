/*
 * Lists the recharges of a plan, one row per RechargePlanDetailBean, showing the account, the
 * amount with 元, the time, a 1-based ordinal and a status. The type passed at construction picks
 * the label before the account: 1 for a card number, 2 for a phone number. setData replaces the
 * list and redraws it, and attachToRecyclerView sets this adapter on a RecyclerView once.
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
import com.melvolio.fuel.entity.RechargePlanDetailBean;

import core.fuel.app.common.util.NumberFormatUtils;

import java.util.List;

public class RechargePlanDetailAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private List<RechargePlanDetailBean> data;
    private RecyclerView recyclerView;
    /**
     * Fixed for the adapter's life; it only chooses the account label in onBindViewHolder.
     */
    private int type;

    public RechargePlanDetailAdapter(@Nullable Context context, List<RechargePlanDetailBean> data, int type) {
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InfoHolder viewHolder = (InfoHolder) holder;
        viewHolder.number.setText(data.get(position).getPayAccount());
        viewHolder.rechargeAmount.setText(data.get(position).getMoney() + "元");
        viewHolder.rechargeTime.setText(data.get(position).getRealTime());
        switch (type) {
            case 1:
                viewHolder.numberLabel.setText("充值卡号：");
                break;
            case 2:
                viewHolder.numberLabel.setText("充值手机号：");
                break;
            // Any other type sets no label text, leaving whatever the view already shows.
            default:
                break;
        }

        // The ordinal is 1-based: position 0 passes 1 to toNumberText, and the result is wrapped
        // in 第 and 次.
        viewHolder.index.setText("第" + NumberFormatUtils.toNumberText(position + 1) + "次");
        // Only status 2 counts as done and gets the opaque red text; every other code, unknown
        // ones included, shows as pending in opaque blue.
        if (data.get(position).getStatus() == 2) {
            viewHolder.status.setText("已充值");
            viewHolder.status.setTextColor(0xFFF03021);
        } else {
            viewHolder.status.setText("待充值");
            viewHolder.status.setTextColor(0xFF3B9BFF);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_mine_fuel_card_plan_detail, parent, false);
        InfoHolder holder = new InfoHolder(view);
        return holder;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Refuses a second attach by throwing, so the first RecyclerView keeps this adapter.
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

    public void setData(List<RechargePlanDetailBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class InfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.index)
        TextView index;
        @BindView(R.id.number_label)
        TextView numberLabel;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.recharge_amount)
        TextView rechargeAmount;
        @BindView(R.id.recharge_time)
        TextView rechargeTime;
        @BindView(R.id.status)
        TextView status;

        InfoHolder(View view) {
            super(view);
            // Fills the annotated fields from view through the matching ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
