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
import com.melvolio.fuel.entity.RechargeAmountBean;
import com.melvolio.fuel.view.activity.FuelPackageRechargeActivity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Package picker with single selection. At most one row, the one at checkedPosition, carries the
 * checked background and white text; checkedView holds that row's view while it shows it.
 */
public class FuelRechargePackageAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private RecyclerView recyclerView;
    private View checkedView;
    private int checkedPosition = -1;
    /**
     * Id of the package to preselect, set by setData. The first row bound with this id becomes
     * the checked position unless a row was tapped first.
     */
    private String checkedId;
    private FuelRechargePackageAdapter.ItemClickListener itemClickListener;
    private List<RechargeAmountBean> data;
    private LayoutInflater inflater;

    public FuelRechargePackageAdapter(@Nullable Context context, @Nullable List<RechargeAmountBean> data) {
        mContext = context;
        itemClickListener = new ItemClickListener();
        inflater = LayoutInflater.from(context);
        this.data = data;

    }

    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fule_card_recharge_package, parent, false);
        RecyclerView.ViewHolder holder = new PackageViewHolder(view);
        holder.itemView.setOnClickListener(itemClickListener);
        return holder;
    }

    /**
     * Attaches this adapter to the given list. A second call throws.
     */
    public void bindRecyclerView(RecyclerView recyclerView) {
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PackageViewHolder viewHolder = (PackageViewHolder) holder;
        // The offer is a fraction shown on a ten-based scale: "0.95" × 10 = 9.50, which prints as
        // "9.5折". The offer must be a decimal string that BigDecimal accepts.
        viewHolder.discountText.setText(new BigDecimal(data.get(position).getOffer()).multiply(new BigDecimal(10)).stripTrailingZeros().toPlainString() + "折");
        viewHolder.monthsText.setText(data.get(position).getMontyTotal() + "个月");
        viewHolder.itemView.setTag(data.get(position));
        // getId() must be non-null. A null checkedId matches no row.
        if (checkedPosition == -1 && data.get(position).getId().equals(checkedId)) {
            // The preselected package becomes the selection and is reported to the hosting
            // activity once, when FuelPackageRechargeActivity is the host.
            checkedPosition = position;
            if (mContext instanceof FuelPackageRechargeActivity) {
                ((FuelPackageRechargeActivity) mContext).updatePrices(data.get(position), null);
            }
        }
        if (position == checkedPosition) {
            showChecked(viewHolder.itemView, true);
            checkedView = viewHolder.itemView;
        } else {
            showChecked(viewHolder.itemView, false);
            if (checkedView == viewHolder.itemView) {
                checkedView = null;
            }
        }

    }


    /**
     * Replaces the list and the preselection, which applies while no row is checked, then redraws
     * every row.
     */
    public void setData(List<RechargeAmountBean> data, String checkedId) {
        this.data = data;
        this.checkedId = checkedId;
        notifyDataSetChanged();
    }

    class PackageViewHolder extends RecyclerView.ViewHolder {

        TextView discountText;
        TextView monthsText;

        PackageViewHolder(View view) {
            super(view);
            // The click handler looks these views up by the same ids, so the layout must keep
            // them.
            discountText = view.findViewById(R.id.tv_discount);
            monthsText = view.findViewById(R.id.tv_months);
        }
    }

    /**
     * Gives a row the checked look (checked background, white text) or the unchecked one.
     */
    private void showChecked(View row, boolean checked) {
        TextView tv_discount = row.findViewById(R.id.tv_discount);
        TextView tv_months = row.findViewById(R.id.tv_months);
        if (checked) {
            row.setBackgroundResource(R.drawable.fuel_recharge_amount_checked);
            tv_discount.setTextColor(0xFFFFFFFF);
            tv_months.setTextColor(0xFFFFFFFF);
        } else {
            row.setBackgroundResource(R.drawable.fuel_recharge_package_unchecked);
            tv_discount.setTextColor(0xFF666666);
            tv_months.setTextColor(0xFF999999);
        }
    }

    class ItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Tapping the row that is already checked neither restyles it nor notifies the
            // listener.
            if (v == checkedView) {
                return;
            }
            // highlight the clicked item and reset the previously checked one
            showChecked(v, true);
            if (checkedView != null) {
                showChecked(checkedView, false);
            }

            // Updated only after the old view is reset, so the previous selection can still be
            // found.
            checkedView = v;
            checkedPosition = getRecyclerView().getChildAdapterPosition(v);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick((RechargeAmountBean) v.getTag());
            }
        }
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RechargeAmountBean rechargeAmountBean);
    }
}
