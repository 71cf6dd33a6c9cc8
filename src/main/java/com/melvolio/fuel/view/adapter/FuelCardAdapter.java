/*
 * RecyclerView adapter for the user's fuel cards. Binding picks the brand icon, name, colour and
 * background from the card type, and formats the card number. It hides the delete and set-default
 * buttons on the card flagged as default. Both buttons share one click listener, which reads the
 * adapter position stored in the button's tag and reports a delete or set-default action to an
 * optional action listener. The adapter attaches to one RecyclerView at most, and setData swaps
 * the list and refreshes it.
 */
package com.melvolio.fuel.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolio.fuel.R;
import com.melvolio.fuel.entity.CardBean;

import java.util.List;

import core.fuel.app.common.util.PhoneUtils;

public class FuelCardAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private RecyclerView attachedRecyclerView;
    private FuelCardClickListener clickListener;
    private List<CardBean> data;
    /**
     * Updated while binding to the position of the most recently bound card whose tolerant flag is
     * 1.
     */
    private int defaultPosition = 0;

    private FuelCardActionListener actionListener;

    public FuelCardAdapter(@Nullable Context context, @Nullable List<CardBean> data) {
        inflater = LayoutInflater.from(context);
        clickListener = new FuelCardClickListener();

        this.data = data;
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        this.attachedRecyclerView = recyclerView;
    }

    protected RecyclerView getRecyclerView() {
        return attachedRecyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;

        // Type 1 and type 2 each set the icon, the name text, the set-default button's text colour
        // and the row background. Other types keep what the recycled holder last showed.
        if (data.get(position).getCardType() == 1) {
            itemHolder.fuelCardIcon.setImageResource(R.drawable.cnpc_icon);
            itemHolder.fuelCardName.setText("中国石油");
            // The colour is an ARGB int with full opacity in the top byte.
            itemHolder.btnDefault.setTextColor(0xFF557CDE);
            itemHolder.itemView.setBackgroundResource(R.drawable.cnpc_bg);
        } else if (data.get(position).getCardType() == 2) {
            itemHolder.fuelCardIcon.setImageResource(R.drawable.sinopec_icon);
            itemHolder.fuelCardName.setText("中国石化");
            itemHolder.btnDefault.setTextColor(0xFFD55155);
            itemHolder.itemView.setBackgroundResource(R.drawable.sinopec_bg);
        }

        // The bind-time position goes on both buttons so the shared listener can report which card
        // was acted on.
        itemHolder.btnDefault.setTag(position);
        itemHolder.btnDelete.setTag(position);

        String cardNumber = data.get(position).getCardNumber();
        // The stored card number is passed through PhoneUtils for display, while the raw value
        // stays in the bean.
        itemHolder.fuelCardNo.setText(PhoneUtils.formatCardNumber(cardNumber));

        // A tolerant value of 1 marks the default card. It shows the default marker and hides both
        // action buttons, so the default card cannot be deleted or re-selected from its row.
        if (data.get(position).getTolerant() == 1) {
            itemHolder.defaultCardLogo.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the buttons' space, so the row layout does not
            // shift.
            itemHolder.btnDelete.setVisibility(View.INVISIBLE);
            itemHolder.btnDefault.setVisibility(View.INVISIBLE);

            defaultPosition = position;
        } else {
            itemHolder.defaultCardLogo.setVisibility(View.INVISIBLE);
            // recycled holders may still have the buttons hidden
            itemHolder.btnDelete.setVisibility(View.VISIBLE);
            itemHolder.btnDefault.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fuel_card, parent, false);
        RecyclerView.ViewHolder holder = new ItemHolder(view);

        // add click listener to views
        ((ItemHolder) holder).btnDelete.setOnClickListener(clickListener);
        ((ItemHolder) holder).btnDefault.setOnClickListener(clickListener);

        return holder;
    }

    /**
     * Bind an {@link RecyclerView} to the adapter.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // A second attach throws rather than rebinding to another RecyclerView.
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }

    public List<CardBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero cards.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setData(List<CardBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fuel_card_icon)
        ImageView fuelCardIcon;
        @BindView(R.id.fuel_card_name)
        TextView fuelCardName;
        @BindView(R.id.fuel_card_no)
        TextView fuelCardNo;
        @BindView(R.id.default_card_logo)
        View defaultCardLogo;
        @BindView(R.id.btn_delete)
        View btnDelete;
        @BindView(R.id.btn_default)
        TextView btnDefault;

        ItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    class FuelCardClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The button is identified by its view id, and any other id is ignored.
            switch (view.getId()) {
                case R.id.btn_delete:
                    if (actionListener != null) {
                        // The tag holds a boxed Integer from onBindViewHolder, which is unboxed
                        // here.
                        int position = (int) view.getTag();
                        actionListener.onDelete(position);
                    }
                    break;
                case R.id.btn_default:
                    if (actionListener != null) {
                        int position = (int) view.getTag();
                        actionListener.onSetDefault(position);
                    }
                    break;
            }
        }
    }

    public void setOnCardActionListener(@Nullable FuelCardActionListener listener) {
        this.actionListener = listener;
    }

    public interface FuelCardActionListener {
        void onDelete(int position);

        void onSetDefault(int position);
    }
}
