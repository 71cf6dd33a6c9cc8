/*
 * Adapts a list of goods into a recycler list whose first row is a banner and whose other rows are
 * goods cards. getDataType marks position 0 as type 1, createItem inflates the banner layout for
 * that type and the goods layout otherwise, and bindItem dispatches on the holder class it
 * receives. The banner gets a fixed list of three image entries on every bind. Goods rows read the
 * item at the same position from the shared items list and load its image through Glide with a
 * rounded-corner transformation.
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

import com.bumptech.glide.request.RequestOptions;
import com.kelin.banner.view.BannerView;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.AppGlide;
import com.melvolio.fuel.app.RoundedCornersTransformation;
import com.melvolio.fuel.conpoment.widget.refreshload.RefreshLoadAdapter;
import com.melvolio.fuel.entity.GoodsBean;
import com.melvolio.fuel.entity.MyBannerEntry;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RefreshLoadAdapter<GoodsBean> {


    public GoodsAdapter(@Nullable Context context, @Nullable List<GoodsBean> items) {
        super(context, items);
        // Registers one extra row with the base adapter; the banner at position 0 is the only row
        // here that is not a goods item.
        setExtraCount(1);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 1 comes only from getDataType for position 0, so only that position gets a banner
        // holder, and any other type value yields a goods holder.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_home_shop_banner, parent, false);
            holder = new BannerHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_home_goods, parent, false);
            holder = new ItemHolder(view);

        }

        return holder;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Swaps the backing list reference without copying it, so later changes to the caller's list
     * show up in bindItem.
     */
    public void setData(List<GoodsBean> items) {
        this.items = items;
    }


    @Override
    protected int getDataType(int position) {
        return position == 0 ? 1 : 0;
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerHolder) {
            BannerHolder bannerHolder = (BannerHolder) holder;
            // The list is built anew on each bind, so the banner's entries are replaced every time
            // this row is rebound.
            List<MyBannerEntry> defEntries = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                MyBannerEntry entry = new MyBannerEntry();
                switch (i) {
                    case 0:
                        entry.setImageUrl("http://img1.imgtn.bdimg.com/it/u=1089762705,3112309456&fm=26&gp=0.jpg");
                        break;
                    case 1:
                        entry.setImageUrl("http://img3.imgtn.bdimg.com/it/u=3438749148,3205873939&fm=26&gp=0.jpg");
                        break;
                    case 2:
                        entry.setImageUrl("http://img5.imgtn.bdimg.com/it/u=506737452,4167378279&fm=26&gp=0.jpg");
                        break;
                }
                defEntries.add(entry);
            }

            bannerHolder.banner.setEntries(defEntries);

        } else if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // odd positions get right padding, even positions left padding
            if (position % 2 != 0) {
                // For example, position 3 gets only right padding and position 4 only left
                // padding; getDimension returns pixels as a float and the cast drops any fraction.
                itemHolder.itemView.setPadding(0, 0, (int) mContext
                        .getResources().getDimension(R.dimen.in20), 0);
            } else {
                itemHolder.itemView.setPadding((int) mContext
                        .getResources().getDimension(R.dimen.in20), 0, 0, 0);
            }
            RequestOptions requestOptions = RequestOptions.bitmapTransform(
                    new RoundedCornersTransformation(mContext, 2.0F, 2.0F, 0.0F, 0.0F));
            // Goods rows index items directly by adapter position, the same index that chooses the
            // padding side.
            AppGlide.with(mContext).load(items.get(position).getImageUrl()).
                    apply(requestOptions).into(itemHolder.goodsImage);
            itemHolder.goodsTitle.setText(items.get(position).getTitle());
            itemHolder.price.setText(items.get(position).getPrice());
            itemHolder.soldNum.setText(items.get(position).getSoldNum());

        // A new listener is created on each bind and is given this adapter.
        itemHolder.itemView.setOnClickListener(new GoodsItemClickListener(this));
        }
    }

    /**
     * Holds the banner view, which ButterKnife.bind fills through the generated binding class
     * before bindItem uses it.
     */
    class BannerHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.home_banner_view)
        BannerView banner;

        BannerHolder(View itemView)  {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the four views of a goods card, which ButterKnife.bind fills in the constructor so
     * bindItem can set them.
     */
    class ItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.goods_title)
        TextView goodsTitle;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.sold_num)
        TextView soldNum;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }




}
