/*
 * Builds the home screen list: five header rows at positions 0–4 (banner, notices, shortcut grid,
 * fuel recharge packages, shop picks) alongside the GoodsBean list kept by the RefreshLoadAdapter
 * base. getDataType maps each header position to a view type, createItem inflates the matching
 * layout and holder, and bindItem fills it from lists the screen hands in through the setters,
 * each of which stores its list and asks for just that row to be redrawn. One ItemClickListener
 * instance serves every clickable view and picks the screen to open from the clicked view's id,
 * reading URLs or package ids from view tags set during binding.
 */
package com.melvolio.fuel.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kelin.banner.view.BannerView;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.AppGlide;
import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.conpoment.widget.NoticeView;
import com.melvolio.fuel.conpoment.widget.refreshload.RefreshLoadAdapter;
import com.melvolio.fuel.entity.GoodsBean;
import com.melvolio.fuel.entity.MyBannerEntry;
import com.melvolio.fuel.entity.RechargeAmountBean;
import com.melvolio.fuel.entity.ShopChoiceBean;
import com.melvolio.fuel.entity.TrendBean;
import com.melvolio.fuel.view.activity.BrowserActivity;
import com.melvolio.fuel.view.activity.FuelCardRechargeActivity;
import com.melvolio.fuel.view.activity.FuelPackageRechargeActivity;
import com.melvolio.fuel.view.activity.GetFuelCardActivity;
import com.melvolio.fuel.view.activity.MobileRechargeActivity;

import java.math.BigDecimal;
import java.util.List;

public class HomeItemAdapter extends RefreshLoadAdapter<GoodsBean> {

    /**
     * Header data; each list stays null until its setter runs, and bindItem checks banners,
     * rechargeAmounts and shopChoices for null before using them.
     */
    private List<MyBannerEntry> banners;
    private List<RechargeAmountBean> rechargeAmounts;
    private List<TrendBean> trends;
    private List<ShopChoiceBean> shopChoices;
    /**
     * Created once with the adapter; because it dispatches on view id, the same instance can be
     * attached to grid shortcuts, the recharge entry, package tiles and shop-choice layouts.
     */
    private ItemClickListener itemClickListener = new ItemClickListener();
    /**
     * Display width in pixels, read once in the constructor; package tile widths derive from it,
     * so this adapter does not pick up later size changes.
     */
    private int screenWidth;
    private int height1;
    private int height2;
    private int height3;
    private int height4;
    
    public HomeItemAdapter(@Nullable Context context, @Nullable List<GoodsBean> list) {
        super(context, list);
        // Width comes from the display metrics, not the RecyclerView, so tile sizes assume the
        // list spans the whole screen.
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Five extra rows, matching the five header positions 0–4 that getDataType gives types
        // 1–5.
        setExtraCount(5);
        setLoadEnabled(true);
    }

    /**
     * Each setter swaps the list reference and redraws one header; the number passed equals the
     * view type getDataType assigns to that row (banner 1, notices 2, recharge 4, shop choice 5).
     * The list is stored, not copied, so later changes to it appear on the next bind.
     */
    public void setTrends(List<TrendBean> trends){
        this.trends = trends;
        notifyExtraItemChanged(2);
    }
    
    public void setShopChoices(List<ShopChoiceBean> shopChoices) {
        this.shopChoices = shopChoices;
        notifyExtraItemChanged(5);
    }
    
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
    
    public void setBanners(List<MyBannerEntry> banners) {
        this.banners = banners;
        notifyExtraItemChanged(1);
    }
    
    public void setRechargeAmounts(List<RechargeAmountBean> rechargeAmounts) {
        this.rechargeAmounts = rechargeAmounts;
        notifyExtraItemChanged(4);
    }
    
    
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
    
    /**
     * Dispatches on holder class rather than position, so each header holder is filled from its
     * own list; a holder of any other class falls through every branch and is left untouched here.
     */
    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof BannerHolder) {
            final BannerHolder holder = (BannerHolder) viewHolder;
            // A null banner list leaves whatever entries the BannerView already shows.
            if (banners != null) {
                holder.banner.setEntries(banners);
            }
        } else if (viewHolder instanceof NoticeHolder) {
            final NoticeHolder holder = (NoticeHolder) viewHolder;
            holder.noticeView.setNotices(trends);
            // A fresh HomeItemTrendListener, given this adapter, is attached on every bind.
            holder.noticeView.setOnItemClickListener(new HomeItemTrendListener(this));
        
        } else if (viewHolder instanceof GridHolder) {
            // Grid shortcuts need no data; their listeners were set once in createItem.
            final GridHolder holder = (GridHolder) viewHolder;
        } else if (viewHolder instanceof FuelRechargeHolder) {
            final FuelRechargeHolder holder = (FuelRechargeHolder) viewHolder;
            // With a null or empty list the container is hidden, so stale tiles from an earlier
            // bind are not left on screen.
            if (rechargeAmounts != null && rechargeAmounts.size() > 0) {
                holder.packageList.setVisibility(View.VISIBLE);
                // Old tiles are removed first because the holder is reused; without this each
                // rebind would append another full set.
                holder.packageList.removeAllViews();
                // Integer division into quarters of the padded width, so four tiles fill one row:
                // a 1080 px screen with 24 px padding on each side gives (1080 - 48) / 4 = 258 px.
                int itemWidth = (screenWidth - holder.itemView.getPaddingLeft() - holder.itemView.getPaddingRight()) / 4;
                for (int i = 0; i < rechargeAmounts.size(); i++) {
                    // Inflating with packageList as parent but not attached gives the tile layout
                    // params from that container; the cast below requires them to be LinearLayout
                    // params.
                    View view = inflater.inflate(R.layout.home_item_fuel_card_package_recharge, holder.packageList, false);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.width = itemWidth;
                    view.setOnClickListener(itemClickListener);
                    // The package id goes into the tag; ItemClickListener passes it on as the
                    // checkId extra when the clicked view's id is fuel_card_package.
                    view.setTag((rechargeAmounts.get(i).getId()));
                    TextView months = view.findViewById(R.id.months);
                    TextView discount = view.findViewById(R.id.discount);
                    TextView monthRecharge = view.findViewById(R.id.month_recharge);
                    TextView discountedAmount = view.findViewById(R.id.discounted_amount);
                    months.setText(rechargeAmounts.get(i).getMontyTotal());
                    // offer is a decimal string scaled by ten and trimmed: "0.85" becomes 8.50
                    // then "8.5", and "0.9" becomes 9.0 then "9"; a non-numeric string throws
                    // NumberFormatException.
                    discount.setText(new BigDecimal(rechargeAmounts.get(i).getOffer()).multiply(new BigDecimal(10)).stripTrailingZeros().toPlainString());
                    monthRecharge.setText(rechargeAmounts.get(i).getMoney());
                    discountedAmount.setText(rechargeAmounts.get(i).getOfferMoney());
                    
                    holder.packageList.addView(view);
                }
                // Measures the row with both specs 0, which is MeasureSpec.UNSPECIFIED, after the
                // new tiles have been added.
                holder.itemView.measure(0, 0);
            } else {
                holder.packageList.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof ShopChoiceHolder) {
            final ShopChoiceHolder holder = (ShopChoiceHolder) viewHolder;
            // A new HomeItemTabClickListener given this adapter is set on the more button at each
            // bind.
            holder.btnMore.setOnClickListener(new HomeItemTabClickListener(this));
            recyclerView.getHeight();
            Log.i("dev", "height1:" + height1 + "height2:" + height2 + "height3:" + height3 + "height4:" + height4);
            // Only indexes 0–2 are drawn: the switch has no case for later items, and with fewer
            // than three choices the remaining slots keep whatever image and tag they had.
            if (null != shopChoices && shopChoices.size() > 0) {
                for (int i = 0; i < shopChoices.size(); i++) {
                    switch (i) {
                        case 0:
                            AppGlide.with(mContext).load(shopChoices.get(i).getJx_image()).into(holder.shopChoiceGoods1);
                            holder.shopChoiceGoods1Layout.setOnClickListener(itemClickListener);
                            // The tag holds the full link, sorturl plus a query with who=app and
                            // the token read from MainApplication at bind time; a later token
                            // change is not seen until the row is bound again.
                            holder.shopChoiceGoods1Layout.setTag((shopChoices.get(i).getSorturl())+"?who=app&token="+MainApplication.getInstance().token);
                            break;
                        case 1:
                            AppGlide.with(mContext).load(shopChoices.get(i).getJx_image()).into(holder.shopChoiceGoods2);
                            holder.shopChoiceGoods2Layout.setOnClickListener(itemClickListener);
                            holder.shopChoiceGoods2Layout.setTag((shopChoices.get(i).getSorturl())+"?who=app&token="+MainApplication.getInstance().token);
                            break;
                        case 2:
                            AppGlide.with(mContext).load(shopChoices.get(i).getJx_image()).into(holder.shopChoiceGoods3);
                            holder.shopChoiceGoods3Layout.setOnClickListener(itemClickListener);
                            holder.shopChoiceGoods3Layout.setTag((shopChoices.get(i).getSorturl())+"?who=app&token="+MainApplication.getInstance().token);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout for view types 1–5 without attaching it; listeners that never change
     * (grid shortcuts, recharge entry) are set once here instead of on each bind. Any other type,
     * including the 0 that getDataType returns past position 4, makes this method return null.
     */
    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                View bannerItemView = inflater.inflate(R.layout.item_home_banner, parent, false);
                holder = new BannerHolder(bannerItemView);
                break;
            case 2:
                View noticeItemView = inflater.inflate(R.layout.item_home_notice, parent, false);
                holder = new NoticeHolder(noticeItemView);
                break;
            case 3:
                View gridItemView = inflater.inflate(R.layout.item_home_grid, parent, false);
                GridHolder gridHolder = new GridHolder(gridItemView);
                gridHolder.homeCallChargeRecharge.setOnClickListener(itemClickListener);
                gridHolder.homeFuelCardRecharge.setOnClickListener(itemClickListener);
                gridHolder.homeInviteFriends.setOnClickListener(itemClickListener);
                gridHolder.homeReceivingFuelCard.setOnClickListener(itemClickListener);
                holder = gridHolder;
                break;
            case 4:
                View fuelRechargeItemView = inflater.inflate(R.layout.item_home_fuel_recharge, parent, false);
                FuelRechargeHolder fuelRechargeHolder = new FuelRechargeHolder(fuelRechargeItemView);
                fuelRechargeHolder.fuelRechargeEntry.setOnClickListener(itemClickListener);
                holder = fuelRechargeHolder;
                break;
            case 5:
                View shopChoiceItemView = inflater.inflate(R.layout.shop_choice_layout, parent, false);
                holder = new ShopChoiceHolder(shopChoiceItemView);
                break;
        }
        return holder;
    }
    
    /**
     * Positions 0–4 map to types 1–5 in header order; every later position, for example 7, gets 0.
     */
    @Override
    protected int getDataType(int position) {
        switch (position) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }
    
    /**
     * ButterKnife.bind fills the annotated fields in the constructor, so they are ready when
     * createItem attaches listeners right after building the holder.
     */
    class GridHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_fuel_card_recharge)
        View homeFuelCardRecharge;
        @BindView(R.id.home_call_charge_recharge)
        View homeCallChargeRecharge;
        @BindView(R.id.home_receiving_fuel_card)
        View homeReceivingFuelCard;
        @BindView(R.id.home_invite_friends)
        View homeInviteFriends;
        
        GridHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    /**
     * Fields are filled when the holder is built; bindItem later sets images, listeners and link
     * tags on them at each bind.
     */
    class ShopChoiceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_more)
        View btnMore;
        @BindView(R.id.shop_choice_goods1_layout)
        View shopChoiceGoods1Layout;
        @BindView(R.id.shop_choice_goods1)
        ImageView shopChoiceGoods1;
        @BindView(R.id.shop_choice_goods2_layout)
        View shopChoiceGoods2Layout;
        @BindView(R.id.shop_choice_goods2)
        ImageView shopChoiceGoods2;
        @BindView(R.id.shop_choice_goods3_layout)
        View shopChoiceGoods3Layout;
        @BindView(R.id.shop_choice_goods3)
        ImageView shopChoiceGoods3;
        
        ShopChoiceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    /**
     * packageList is emptied and refilled with one tile per recharge package on every bind.
     */
    class FuelRechargeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fuel_recharge_entry)
        View fuelRechargeEntry;
        @BindView(R.id.package_list)
        ViewGroup packageList;
        
        FuelRechargeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    class NoticeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.notice_view)
        NoticeView noticeView;
        
        NoticeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    class BannerHolder extends RecyclerView.ViewHolder {
        
        @BindView(R.id.home_banner_view)
        BannerView banner;
        
        BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            
        }
    }
    
    @Override
    public long getItemId(int position) {
        // Ids are the position shifted by one, so the first row has id 1 and a row's id changes
        // whenever rows move.
        return position + 1;
    }
    
    /**
     * Chooses the target screen from the clicked view's id; a view whose id is not listed does
     * nothing. The shop-choice and package cases read the view tag, so those views need the tag
     * set in bindItem before any click.
     */
    class ItemClickListener implements View.OnClickListener {
        
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.home_fuel_card_recharge:
                    mContext.startActivity(new Intent(mContext, FuelCardRechargeActivity.class));
                    break;
                case R.id.home_call_charge_recharge:
                    mContext.startActivity(new Intent(mContext, MobileRechargeActivity.class));
                    break;
                case R.id.home_receiving_fuel_card:
                    mContext.startActivity(new Intent(mContext, GetFuelCardActivity.class));
                    break;
                case R.id.home_invite_friends:
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    // The invite page gets the current token appended, read at click time, along
                    // with a fixed title string and needLogin set to true.
                    intent.putExtra("url", "https://invite.example/inviteFriend.html?token=" + MainApplication.getInstance().token);
                    intent.putExtra("title", "邀请好友");
                    intent.putExtra("needLogin", true);
                    mContext.startActivity(intent);
                    break;
                case R.id.shop_choice_goods1_layout:
                    Intent goods1Intent = new Intent(mContext, BrowserActivity.class);
                    // The URL comes whole from the tag built in bindItem; hideTitle and needLogin
                    // are both passed as true to BrowserActivity.
                    goods1Intent.putExtra("url", v.getTag().toString());
                    goods1Intent.putExtra("hideTitle", true);
                    goods1Intent.putExtra("needLogin", true);
                    mContext.startActivity(goods1Intent);
                    break;
                case R.id.shop_choice_goods2_layout:
                    Intent goods2Intent = new Intent(mContext, BrowserActivity.class);
                    goods2Intent.putExtra("url", v.getTag().toString());
                    goods2Intent.putExtra("hideTitle", true);
                    goods2Intent.putExtra("needLogin", true);
                    mContext.startActivity(goods2Intent);
                    break;
                case R.id.shop_choice_goods3_layout:
                    Intent goods3Intent = new Intent(mContext, BrowserActivity.class);
                    goods3Intent.putExtra("url", v.getTag().toString());
                    goods3Intent.putExtra("hideTitle", true);
                    goods3Intent.putExtra("needLogin", true);
                    mContext.startActivity(goods3Intent);
                    break;
                case R.id.fuel_recharge_entry:
                    // The recharge entry opens the same screen as a package tile, but with no
                    // checkId extra.
                    mContext.startActivity(new Intent(mContext, FuelPackageRechargeActivity.class));
                    break;
                case R.id.fuel_card_package:
                    Intent packageIntent = new Intent(mContext, FuelPackageRechargeActivity.class);
                    // checkId is the package id stored as the tile's tag in bindItem, turned into
                    // a string.
                    packageIntent.putExtra("checkId", v.getTag().toString());
                    mContext.startActivity(packageIntent);
                    break;
                
            }
        }
    }
}
