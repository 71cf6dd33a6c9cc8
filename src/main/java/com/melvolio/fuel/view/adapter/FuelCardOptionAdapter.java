/*
 * RecyclerView adapter for a card picker list. Each row shows the brand icon and name for the card
 * type plus the raw card number. The row background is shaped by the row's place in the list so
 * that the group looks like one rounded block. Rows are tagged with their CardBean, and a shared
 * click listener passes the tapped card to an optional item listener. Cards are supplied through
 * setData, not the constructor.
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

public class FuelCardOptionAdapter extends RecyclerView.Adapter {
    private int selectedIndex = -1;
    private List<CardBean> cards;
    private LayoutInflater inflater;
    private FuelCardOptionClickListener clickListener;
    private FuelCardOptionItemListener itemListener;

    public FuelCardOptionAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        clickListener = new FuelCardOptionClickListener();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;

        // The last row is checked before the first so that a one-card list gets a fully rounded
        // background. With three cards, row 0 gets a rounded top, row 1 is square and row 2 gets a
        // rounded bottom with no separator.
        if(position == cards.size()-1) {
            itemHolder.line.setVisibility(View.GONE);

            if (cards.size() == 1) {
                itemHolder.itemView.setBackgroundResource(R.drawable.btn_transparent_round);
            } else {
                itemHolder.itemView.setBackgroundResource(R.drawable.btn_transparent_bottom_round);
            }
        } else if (position == 0) {
            itemHolder.line.setVisibility(View.VISIBLE);
            itemHolder.itemView.setBackgroundResource(R.drawable.btn_transparent_top_round);

        } else {
            itemHolder.line.setVisibility(View.VISIBLE);
            itemHolder.itemView.setBackgroundResource(R.drawable.btn_transparent);
        }

        // Card types 1 and 2 choose the icon and name from resources. Other types keep the
        // recycled holder's previous icon and name.
        switch (cards.get(position).getCardType()) {
            case 1:
                itemHolder.fuelCardIcon.setImageResource(R.drawable.cnpc_icon);
                itemHolder.fuelCardName.setText(R.string.cnpc_text);
                break;
            case 2:
                itemHolder.fuelCardIcon.setImageResource(R.drawable.sinopec_icon);
                itemHolder.fuelCardName.setText(R.string.sinopec_text);
                break;
        }

        // Unlike the card management list, the number is shown exactly as stored.
        itemHolder.fuelCardNo.setText(cards.get(position).getCardNumber());
        // The click listener reads the bean from this tag, so it must be refreshed on each bind.
        holder.itemView.setTag(cards.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fuel_card_option, parent, false);
        RecyclerView.ViewHolder holder = new ItemHolder(view);

        holder.itemView.setOnClickListener(clickListener);

        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setData is first called, counts as empty.
        return cards == null ? 0 : cards.size();
    }

    public void setData(List<CardBean> data) {
        this.cards = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable FuelCardOptionItemListener listener) {
        this.itemListener = listener;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fuel_card_icon)
        ImageView fuelCardIcon;
        @BindView(R.id.fuel_card_name)
        TextView fuelCardName;
        @BindView(R.id.fuel_card_no)
        TextView fuelCardNo;
        @BindView(R.id.line)
        View line;

        ItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    class FuelCardOptionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            CardBean card = (CardBean) view.getTag();
            if (itemListener != null) {
                itemListener.onItemClick(card);
            }
        }
    }

    public interface FuelCardOptionItemListener {
        void onItemClick(CardBean card);
    }
}
