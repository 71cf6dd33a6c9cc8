/*
 * Shows the shop tab as a two-column grid of goods with pull-to-refresh. loadData builds eight
 * sample goods and hands them to showGoods, which sets up the adapter, grid, span lookup and
 * listeners on the first call and only swaps the data afterwards. onDestroyView cancels pending
 * handler work and drops the adapter so that a recreated view is set up again.
 */
package com.melvolio.fuel.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.refreshload.RefreshRecyclerView;
import com.melvolio.fuel.entity.GoodsBean;
import com.melvolio.fuel.view.adapter.GoodsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城
 */
public class ShopFragment extends BaseTitleFragment {
    @BindView(R.id.shop_recycler_view)
    RefreshRecyclerView shopRecyclerView;
    private int page = 1;
    private int pageSize = 10;

    /**
     * Bound to the looper of the thread that creates the fragment; onDestroyView clears it so no
     * queued work runs against a destroyed view.
     */
    Handler mHandler = new Handler();

    private void setupTitle() {
        setTitle("商城", 1);
    }

    GoodsAdapter adapter;


    @Override
    protected void initView() {
        setupTitle();

    }


    /**
     * The first call on a view builds the adapter, grid and listeners. Later calls only replace the
     * data, so listeners and the layout manager are never attached twice.
     */
    public void showGoods(List<GoodsBean> goods) {
        if (adapter == null) {
            adapter = new GoodsAdapter(getActivity(), goods);
            shopRecyclerView.setAdapter(adapter);
            shopRecyclerView.setRefreshEnable(true);
            shopRecyclerView.setFooterLoadLayoutBackground(Color.WHITE);

            // Two spans per row; ShopSpanSizeLookup decides how many spans each position takes.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            layoutManager.setSpanSizeLookup(new ShopSpanSizeLookup(this));
            shopRecyclerView.setLayoutManager(layoutManager);

            shopRecyclerView.setRefreshLoadListener(new ShopRefreshListener(this));
            adapter.setItemListener(new ShopItemListener(this));
        } else {
            adapter.setData(goods);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every callback and message queued on this handler.
        mHandler.removeCallbacksAndMessages(null);
        // A view created again gets its own adapter, grid and listeners from showGoods.
        adapter = null;

    }


    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    protected void loadData() {
        // Data is built locally: odd indices 1, 3, 5, 7 get the second sample and even indices 0,
        // 2, 4, 6 the first, giving four of each in alternating order.
        List<GoodsBean> goods = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            GoodsBean goodsBean = new GoodsBean();
            if (i % 2 != 0) {
                goodsBean.setImageUrl(R.drawable.goods2_icon);
                goodsBean.setTitle("Dior/迪奥口红 哑光丝绒唇膏#999");
                goodsBean.setPrice("399");
                goodsBean.setSoldNum("266");
            } else {
                goodsBean.setImageUrl(R.drawable.goods1_icon);
                goodsBean.setTitle("特价空调被水洗棉夏被夏凉被可机洗宿舍亲肤被");
                goodsBean.setPrice("299");
                goodsBean.setSoldNum("533");
            }
            goods.add(goodsBean);
        }
        // Going through showGoods means a repeated load only replaces the adapter's data.
        showGoods(goods);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_shop;
    }
}
