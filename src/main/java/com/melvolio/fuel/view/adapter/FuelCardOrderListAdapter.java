/*
 * Shows fuel card recharge orders as a list. createItem inflates each row, lets ItemHolder bind
 * its views and attaches one shared click listener, and bindItem fills the row from the
 * FuelCardOrderBean at that position. bindItem also stores the bean as the row's tag. A tap reads
 * that tag back and hands the bean to the OnItemClickListener set through setItemListener. setData
 * swaps the whole list and redraws every row.
 */
package com.melvolio.fuel.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.refreshload.RefreshLoadAdapter;
import com.melvolio.fuel.entity.FuelCardOrderBean;

import java.math.BigDecimal;
import java.util.List;

public class FuelCardOrderListAdapter extends RefreshLoadAdapter<FuelCardOrderBean> {
    private OnItemClickListener onItemClickListener;
    private ItemClickListener itemClickListener;
    private int status;

    public FuelCardOrderListAdapter(@Nullable Context context, int status, @Nullable List<FuelCardOrderBean> data) {
        super(context, data);
        this.status = status;
        this.items = data;
        // One listener instance serves every row; it tells rows apart by the tag set in bindItem,
        // not by position.
        itemClickListener = new ItemClickListener();
    }

    /**
     * Every row uses the same layout, so a single view type is reported for all positions.
     */
    @Override
    protected int getDataType(int position) {
        return 0;
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ItemHolder viewHolder = (ItemHolder) holder;
        // Only card types 1 and 2 set a label; any other value leaves fuelCardType's text as it
        // was.
        switch (items.get(position).getCardType()) {
            case 1:
                viewHolder.fuelCardType.setText(R.string.cnpc_text);
                break;
            case 2:
                viewHolder.fuelCardType.setText(R.string.sinopec_text);
                break;
        }
        // stripTrailingZeros drops the zero decimals, and toPlainString prints without an
        // exponent. For example, 100.00 strips to 1E+2 and prints as 100, and a paid amount of
        // 96.50 prints as 96.5.
        BigDecimal money = items.get(position).getMoney().stripTrailingZeros();
        BigDecimal realMoney = items.get(position).getLoanRealMoney().stripTrailingZeros();
        viewHolder.actualAmount.setText(realMoney.toPlainString());
        // The saving is the order amount minus the amount actually paid, e.g. 100 - 96.5 shows
        // 3.5.
        viewHolder.saveAmount.setText(money.subtract(realMoney).toPlainString());
        // isPackage 0 builds the labels from the money amount, and 1 builds them from the month
        // count. Both cases write the same type text into rechargeType and rechargeType2, and any
        // other value leaves all four views unchanged.
        switch (items.get(position).getIsPackage()) {
            case 0:
                viewHolder.name.setText(money.toPlainString() + "元油卡直冲");
                viewHolder.rechargeType.setText("油卡直冲");
                viewHolder.rechargeType2.setText("油卡直冲");
                viewHolder.rechargeContent.setText(money.toPlainString() + "元");
                break;
            case 1:
                viewHolder.name.setText(items.get(position).getMontyTotal() + "个月套餐充值");
                viewHolder.rechargeType.setText("套餐充值");
                viewHolder.rechargeType2.setText("套餐充值");
                viewHolder.rechargeContent.setText(items.get(position).getMontyTotal() + "个月");
                break;
        }
        // Status codes 0 to 3 each map to one string resource; any other value keeps the previous
        // status text.
        switch (items.get(position).getStatus()) {
            case 0:
                viewHolder.orderStatus.setText(R.string.pending_payment_text);
                break;
            case 1:
                viewHolder.orderStatus.setText(R.string.processing_text);
                break;
            case 2:
                viewHolder.orderStatus.setText(R.string.closed_text);
                break;
            case 3:
                viewHolder.orderStatus.setText(R.string.completed_text);
                break;
        }
        // ItemClickListener hands this bean to the listener, so it is set on every bind to follow
        // the row's current position.
        viewHolder.itemView.setTag(items.get(position));

    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fuel_card_order, parent, false);
        ItemHolder holder = new ItemHolder(view);
        // Attached once when the view is created; the handler finds the order through the tag,
        // which bindItem refreshes.
        holder.itemView.setOnClickListener(itemClickListener);
        return holder;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Keeps the given list itself as the inherited items field, then redraws every row.
     */
    public void setData(List<FuelCardOrderBean> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    public void setItemListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(FuelCardOrderBean order);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recharge_type)
        TextView rechargeType;
        @BindView(R.id.order_status)
        TextView orderStatus;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.fuel_card_type)
        TextView fuelCardType;
        @BindView(R.id.recharge_content)
        TextView rechargeContent;
        @BindView(R.id.recharge_type2)
        TextView rechargeType2;
        @BindView(R.id.actual_amount)
        TextView actualAmount;
        @BindView(R.id.save_amount)
        TextView saveAmount;

        ItemHolder(View view) {
            super(view);
            // Fills the @BindView fields below from view through the matching binding class.
            ButterKnife.bind(this, view);
        }
    }

    class ItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // With no listener set, taps are ignored.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick((FuelCardOrderBean) v.getTag());
            }
        }
    }

}
