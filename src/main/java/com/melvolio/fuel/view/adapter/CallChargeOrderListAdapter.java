/*
 * Paged RecyclerView adapter that shows call-charge orders, one row per order bean. bindItem fills
 * a row with the phone number and amounts, a product description chosen by the package flag, and a
 * status label. It also stores the bean on the row view. The single shared click listener reads
 * that bean back and hands it to an optional item listener. Inflation and the item list live in
 * RefreshLoadAdapter, and setData swaps the list and redraws everything.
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
import com.melvolio.fuel.entity.CallChargeOrderBean;

import java.math.BigDecimal;
import java.util.List;

public class CallChargeOrderListAdapter extends RefreshLoadAdapter<CallChargeOrderBean> {
    private CallChargeOrderClickListener clickListener;
    private CallChargeOrderItemListener itemListener;
    private int status;

    public CallChargeOrderListAdapter(@Nullable Context context, int status,@Nullable List<CallChargeOrderBean> data) {
        super(context, data);

        this.status = status;
        this.items = data;
        clickListener = new CallChargeOrderClickListener();
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;

        itemHolder.phone.setText(items.get(position).getPhone());
        // stripTrailingZeros drops trailing zeros from the scale. For example, money 50.00 and
        // real money 48.50 become 50 and 48.5, so the row shows "48.5" paid and "1.5" saved.
        BigDecimal money = items.get(position).getMoney().stripTrailingZeros();
        BigDecimal realMoney = items.get(position).getLoanRealMoney().stripTrailingZeros();
        // toPlainString is needed because stripping zeros can leave a negative scale: 100.00
        // becomes 1E+2, which toString would print in exponent form, while toPlainString prints
        // "100".
        itemHolder.actualAmount.setText(realMoney.toPlainString());
        itemHolder.saveAmount.setText(money.subtract(realMoney).toPlainString());
        // Flag 0 labels the row a direct top-up of the face amount, and 1 labels it a package of N
        // months. Any other value leaves these four views with whatever text the recycled holder
        // last showed.
        switch (items.get(position).getIsPackage()) {
            case 0:
                itemHolder.name.setText(money.toPlainString() + "元话费直充");
                itemHolder.rechargeType.setText("话费直充");
                itemHolder.rechargeType2.setText("话费直充");
                itemHolder.rechargeContent.setText(money.toPlainString() + "元");
                break;
            case 1:
                itemHolder.name.setText(items.get(position).getMontyTotal() + "个月充值套餐");
                itemHolder.rechargeType.setText("话费套餐");
                itemHolder.rechargeType2.setText("话费套餐");
                itemHolder.rechargeContent.setText(items.get(position).getMontyTotal() + "个月");
                break;
        }

        // Status codes 0 to 3 map to the pending, processing, closed and completed string
        // resources. Other codes leave the previous label in place.
        switch (items.get(position).getStatus()) {
            case 0:
                itemHolder.orderStatus.setText(R.string.pending_payment_text);
                break;
            case 1:
                itemHolder.orderStatus.setText(R.string.processing_text);
                break;
            case 2:
                itemHolder.orderStatus.setText(R.string.closed_text);
                break;
            case 3:
                itemHolder.orderStatus.setText(R.string.completed_text);
                break;
        }

        // The click listener reads the bean from this tag, so it must be reset on every bind,
        // because recycled rows carry the tag of the item they showed before.
        itemHolder.itemView.setTag(items.get(position));
    }

    @Override
    protected int getDataType(int position) {
        // Every row uses the same layout, so a single view type is enough.
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int type) {
        View itemView = inflater.inflate(R.layout.item_call_charge_order, parent, false);
        RecyclerView.ViewHolder holder = new ItemHolder(itemView);

        // One listener instance serves all rows. The row is told apart by the tag set in bindItem,
        // not by the listener.
        holder.itemView.setOnClickListener(clickListener);

        return holder;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row.
     */
    public void setData(List<CallChargeOrderBean> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    public void setItemListener(@Nullable CallChargeOrderItemListener itemListener) {
        this.itemListener = itemListener;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recharge_type)
        TextView rechargeType;
        @BindView(R.id.order_status)
        TextView orderStatus;
        @BindView(R.id.recharge_content)
        TextView rechargeContent;
        @BindView(R.id.recharge_type2)
        TextView rechargeType2;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.actual_amount)
        TextView actualAmount;
        @BindView(R.id.save_amount)
        TextView saveAmount;

        ItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    class CallChargeOrderClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Without a registered item listener the click is dropped.
            CallChargeOrderBean data = (CallChargeOrderBean) view.getTag();
            if (itemListener != null) {
                itemListener.onItemClick(data);
            }
        }
    }

    public interface CallChargeOrderItemListener {
        void onItemClick(CallChargeOrderBean item);
    }
}
