/*
 * Lists a user's recharge plans as numbered rows, each with a package title, start and end times
 * and a colour-coded status. Each row's detail button carries that row's RechargePlanBean as its
 * tag. A single shared DetailClickListener reads the tag on click and passes the bean to the
 * OnPlanSelectedListener set through setListener, if there is one. attachRecyclerView binds the
 * adapter to its RecyclerView once, and setData replaces the list and rebinds every row.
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
import com.melvolio.fuel.entity.RechargePlanBean;

import java.util.List;

public class MineRechargePlanAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;

    private RecyclerView recyclerView;
    private OnPlanSelectedListener listener;
    private DetailClickListener clickListener;

    private List<RechargePlanBean> data;

    public MineRechargePlanAdapter(@Nullable Context context, List<RechargePlanBean> data) {
        inflater = LayoutInflater.from(context);
        // A single DetailClickListener serves every row, because the clicked view's tag, not the
        // listener, identifies the plan.
        clickListener = new DetailClickListener();
        this.data = data;
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((InfoHolder)holder).index.setText((position + 1) + "");
        // The index above is one-based, so position 0 shows "1". Example title: money 100 and a
        // month total of 12 give "100元/月12个月".
        String packageTitle = data.get(position).getMoney() + "元/月" + data.get(position).getMontyTotal() + "个月";
        ((InfoHolder)holder).packageTitle.setText(packageTitle);
        ((InfoHolder)holder).startTime.setText(data.get(position).getCreateTime());
        ((InfoHolder)holder).endTime.setText(data.get(position).getEndTime());
        // Status 0 shows the processing text in blue and status 1 the completed text in red; any
        // other status sets nothing, so a recycled row keeps its previous status text and colour.
        switch (data.get(position).getStatus()) {
            case 0:
                ((InfoHolder)holder).planStatus.setText(R.string.plan_processing_text);
                ((InfoHolder)holder).planStatus.setTextColor(0xFF3B9BFF);
                break;
            case 1:
                ((InfoHolder)holder).planStatus.setText(R.string.plan_completed_text);
                ((InfoHolder)holder).planStatus.setTextColor(0xFFF03021);
                break;
        }
        ((InfoHolder)holder).btnDetail.setTag(data.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The shared click listener goes on the detail button once, at creation; the plan for the
        // current position reaches it through the tag set in onBindViewHolder.
        RecyclerView.ViewHolder holder =
                new InfoHolder(inflater.inflate(R.layout.item_mine_fuel_card_plan, parent, false));

        ((InfoHolder)holder).btnDetail.setOnClickListener(clickListener);
        return holder;
    }

    /**
     * Attaches this adapter to the given RecyclerView; may only be done once.
     * @param recyclerView The RecyclerView
     * @throws RuntimeException if a RecyclerView is already attached
     */
    public void attachRecyclerView(RecyclerView recyclerView) {
        // The view is stored only after this check, so a second attach throws before the stored
        // view is replaced.
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setData(List<RechargePlanBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(@Nullable OnPlanSelectedListener listener) {
        this.listener = listener;
    }

    class InfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.index)
        TextView index;
        @BindView(R.id.package_title)
        TextView packageTitle;
        @BindView(R.id.start_time)
        TextView startTime;
        @BindView(R.id.end_time)
        TextView endTime;
        @BindView(R.id.plan_status)
        TextView planStatus;
        @BindView(R.id.btn_detail)
        View btnDetail;

        InfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPlanSelectedListener {
        void onPlanSelected(RechargePlanBean plan);
    }

    class DetailClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // With no listener set, clicks on the detail button are ignored.
            if (listener != null) {
                // The cast relies on onBindViewHolder having tagged this button with a
                // RechargePlanBean before it can be clicked.
                listener.onPlanSelected((RechargePlanBean)v.getTag());
            }
        }
    }
}
