/*
 * Shows recharge amount cards in a RecyclerView and lets the user pick one at a time.
 * onBindViewHolder fills each card from its item's offer string and styles it from the kept
 * checked position. A shared click listener moves the checked look from the old card to the
 * clicked one, records the clicked card's adapter position, and passes the item stored in the
 * card's tag to the select listener. checkedView and checkedPosition are the state both paths read
 * and write, with -1 meaning nothing is picked. attachToRecyclerView must run before the first
 * click, because the click handler reads the position through the attached RecyclerView.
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
import com.melvolio.fuel.entity.RechargeAmountBean;

import java.math.BigDecimal;
import java.util.List;

public class RechargeAmountAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<RechargeAmountBean> data;
    /**
     * The card currently drawn as checked, or null when no bound card shows the checked position;
     * onBindViewHolder drops a recycled card from here.
     */
    private View checkedView;
    /**
     * Adapter position of the picked item, -1 for none. setData does not reset it, so after new
     * data the item at the same index stays checked.
     */
    private int checkedPosition = -1;
    private AmountClickListener clickListener;
    private AmountSelectListener listener;
    private RecyclerView recyclerView;

    public RechargeAmountAdapter(@Nullable Context context, @Nullable List<RechargeAmountBean> data) {
        mContext = context;
        // One listener instance serves every card; it tells cards apart by view identity and by
        // tag.
        clickListener = new AmountClickListener();
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fule_card_recharge_amount, parent, false);
        RecyclerView.ViewHolder viewHolder = new AmountViewHolder(view);
        viewHolder.itemView.setOnClickListener(clickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AmountViewHolder holder = (AmountViewHolder) viewHolder;
        holder.actualPrice.setVisibility(View.VISIBLE);
        String offer = data.get(position).getOffer();
        // offer is "<amount>,<deduction>"; the payable sum is their difference
        String[] offerParts = offer.split(",");
        if (offerParts.length > 1) {
            holder.price.setText(offerParts[0] + "元");
            // Example: offer "100,2.5" shows "100元", and the payable sum is 100 − 2.5 = 97.5,
            // scaled to two places rounding down, giving "支付97.50元". With no comma neither text is
            // set here, so the card keeps the texts it already had.
            BigDecimal amount = new BigDecimal(offerParts[0]);
            BigDecimal deduction = new BigDecimal(offerParts[1]);
            holder.actualPrice.setText("支付" + amount.subtract(deduction).setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + "元");
        }
        // The bound item rides on the card's tag, so the click listener can hand it to the select
        // listener without a position lookup.
        holder.itemView.setTag(data.get(position));
        // The checked look follows the kept position, so a rebound card shows its own item's state.
        if (position == checkedPosition) {
            showChecked(holder.itemView, true);
            checkedView = holder.itemView;
        } else {
            showChecked(holder.itemView, false);
            // A recycled card that showed the checked item now shows another one. Leaving it in
            // checkedView would make a click on it return early, and the next pick would unstyle
            // it.
            if (checkedView == holder.itemView) {
                checkedView = null;
            }
        }
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Binding is one-shot: a second call throws instead of replacing the RecyclerView.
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

    public void setOnItemClickListener(@Nullable AmountSelectListener listener) {
        this.listener = listener;
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setData(List<RechargeAmountBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class AmountViewHolder extends RecyclerView.ViewHolder {
        TextView price;
        TextView actualPrice;

        AmountViewHolder(View view) {
            super(view);
            price = view.findViewById(R.id.tv_price);
            actualPrice = view.findViewById(R.id.tv_actual_price);
        }
    }

    /**
     * Gives a card the checked look (checked background, white text) or the unchecked one.
     */
    private void showChecked(View card, boolean checked) {
        TextView tvPrice = card.findViewById(R.id.tv_price);
        TextView tvActualPrice = card.findViewById(R.id.tv_actual_price);
        if (checked) {
            card.setBackgroundResource(R.drawable.fuel_recharge_amount_checked);
            tvPrice.setTextColor(Color.WHITE);
            tvActualPrice.setTextColor(Color.WHITE);
        } else {
            card.setBackgroundResource(R.drawable.fuel_recharge_amount_unchecked);
            tvPrice.setTextColor(0xFF333333);
            tvActualPrice.setTextColor(0xFF666666);
        }
    }

    class AmountClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Clicking the card that is already checked does nothing and does not call the
            // listener again.
            if (v == checkedView) {
                return;
            }
            showChecked(v, true);
            if (checkedView != null) {
                showChecked(checkedView, false);
            }
            checkedView = v;
            // Kept so onBindViewHolder can restore the checked look when the card is rebound after
            // scrolling or recycling.
            checkedPosition = getRecyclerView().getChildAdapterPosition(v);
            if (listener != null) {
                RechargeAmountBean data = (RechargeAmountBean) checkedView.getTag();
                listener.onItemSelected(data);
            }
        }
    }

    public interface AmountSelectListener {
        void onItemSelected(RechargeAmountBean data);
    }
}
