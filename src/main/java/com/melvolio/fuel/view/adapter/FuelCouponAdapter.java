/*
 * Lists coupons. createItem inflates each row and wires only its use button to one shared
 * listener. bindItem fills the amounts, name, duration, validity text and available, used or
 * expired look from the CouponBean at that position. The bean is stored as the button's tag, and a
 * tap passes it to the OnItemClickListener set through setItemListener. setData swaps the list and
 * redraws it.
 */
package com.melvolio.fuel.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.refreshload.RefreshLoadAdapter;
import com.melvolio.fuel.entity.CouponBean;

import java.util.List;

public class FuelCouponAdapter extends RefreshLoadAdapter<CouponBean> {
    private FuelCouponAdapter.OnItemClickListener onItemClickListener;
    private ItemClickListener itemClickListener;

    public FuelCouponAdapter(@Nullable Context context, @Nullable List<CouponBean> data) {
        super(context, data);
        itemClickListener = new ItemClickListener();
    }

    /**
     * All coupons share one layout, so a single view type is reported.
     */
    @Override
    protected int getDataType(int position) {
        return 0;
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ItemHolder viewHolder = (ItemHolder) holder;
        // couponPrice is read as two comma-separated parts: the first goes into the threshold text
        // of fullAmount, the second into amount. For example, "100,10" gives 100 and 10. Any other
        // number of parts leaves both views unchanged.
        String[] priceParts = items.get(position).getCouponPrice().split(",");
        if (priceParts!=null && priceParts.length==2){
            viewHolder.fullAmount.setText("满" + priceParts[0] + "元使用");
            viewHolder.amount.setText(""+priceParts[1]);
        }
        viewHolder.name.setText(items.get(position).getName());
        // Concatenating with an empty string gives setText a String whatever getDuration returns.
        viewHolder.fullMonth.setText(""+items.get(position).getDuration());
        // dateType 1 shows couponTime as one deadline. dateType 2 expects two comma-separated
        // times and joins them with a hyphen, so "a,b" shows a-b. Any other type or part count
        // leaves expiry unchanged.
        switch (items.get(position).getDateType()){
            case 1:
                viewHolder.expiry.setText("截止时间：" + items.get(position).getCouponTime());
                break;
            case 2:
                String[] timeParts = items.get(position).getCouponTime().split(",");
                if (timeParts!=null && timeParts.length==2) {
                    viewHolder.expiry.setText("有效期：" + timeParts[0]+"-"+timeParts[1]);
                }
                break;
        }
        // The tag goes on the button, not the row, because the button is the only view with the
        // click listener.
        viewHolder.btnUse.setTag(items.get(position));
        // Status 1 enables the button. Statuses 2 and 4 switch to the unavailable background and
        // their own icon and disable the button, so taps on them are not reported. Any other
        // status keeps the look from the previous bind.
        switch (items.get(position).getStatus()){
            case 1://未使用
                viewHolder.left.setBackgroundResource(R.drawable.coupon_available_left_bg);
                viewHolder.btnUse.setImageResource(R.drawable.btn_use);
                viewHolder.btnUse.setEnabled(true);
                break;
            case 2://已使用
                viewHolder.left.setBackgroundResource(R.drawable.coupon_unavailable_left_bg);
                viewHolder.btnUse.setImageResource(R.drawable.coupon_used_icon);
                viewHolder.btnUse.setEnabled(false);
                break;
            case 4://已过期
                viewHolder.left.setBackgroundResource(R.drawable.coupon_unavailable_left_bg);
                viewHolder.btnUse.setImageResource(R.drawable.coupon_expired_icon);
                viewHolder.btnUse.setEnabled(false);
                break;
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_coupon, parent, false);
        ItemHolder holder = new ItemHolder(view);
        // Only the use button reacts to taps; the rest of the row has no listener.
        holder.btnUse.setOnClickListener(itemClickListener);
        return holder;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Keeps the given list as the inherited items field and redraws all rows.
     */
    public void setData(List<CouponBean> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    public void setItemListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(CouponBean coupon);
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.left)
        View left;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.full_amount)
        TextView fullAmount;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.full_month)
        TextView fullMonth;
        @BindView(R.id.expiry)
        TextView expiry;
        @BindView(R.id.btn_use)
        ImageView btnUse;

        ItemHolder(View view) {
            super(view);
            // Fills the @BindView fields from view through the matching binding class.
            ButterKnife.bind(this, view);
        }
    }

    class ItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Without a listener, taps on the use button do nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick((CouponBean) v.getTag());
            }
        }
    }

}
