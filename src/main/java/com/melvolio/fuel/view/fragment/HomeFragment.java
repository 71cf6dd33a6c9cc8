/*
 * Builds the home screen as one refreshable list whose shared adapter holds several sections:
 * recharge amounts, trends, shop choices and banners. initView installs the state view, sets up
 * the list, then fires one presenter request per section. Each result returns through its own show
 * method, which updates only that section of the adapter.
 */
package com.melvolio.fuel.view.fragment;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import app.presenter.HomePresenter;
import ui.state.BaseLoadAdapter;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper.ListStateView;
import com.melvolio.fuel.conpoment.widget.refreshload.RefreshRecyclerView;
import com.melvolio.fuel.entity.MyBannerEntry;
import com.melvolio.fuel.entity.RechargeAmountBean;
import com.melvolio.fuel.entity.ShopChoiceBean;
import com.melvolio.fuel.entity.TrendBean;
import com.melvolio.fuel.view.adapter.HomeItemAdapter;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class HomeFragment extends BaseFragment<HomePresenter> {

    @BindView(R.id.home_recycler_view)
    RefreshRecyclerView homeItemListView;

    private HomeItemAdapter adapter;

    Handler mHandler = new Handler();

    /**
     * Starts the four section requests back to back without waiting; each answer is applied by its
     * matching show method.
     */
    final void loadAllData() {
        mPresenter.loadRechargeAmounts(1);
        mPresenter.loadTrends();
        mPresenter.loadShopChoices();
        mPresenter.loadBanners();
    }

    private void initRecyclerView() {
        adapter = new HomeItemAdapter(getActivity(), null);
        homeItemListView.setAdapter(adapter);
        homeItemListView.setRefreshEnable(true);
        // Pads the refresh header by the status bar height so that it appears below the status
        // bar.
        homeItemListView.setRefreshLayoutPaddingTop(ScreenUtils.getStatusBarHeight());
        homeItemListView.setRefreshLayoutTextColor(0xfff3efef);

        homeItemListView.finishLoading();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        homeItemListView.setLayoutManager(layoutManager);
        //动画时长全部设为0
        homeItemListView.getItemAnimator().setChangeDuration(0L);
        homeItemListView.getItemAnimator().setAddDuration(0L);
        homeItemListView.getItemAnimator().setMoveDuration(0L);

        adapter.setItemListener(new HomeItemListener(this));
        homeItemListView.setRefreshLoadListener(new HomeRefreshListener(this));
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter(this);
        // Installs BaseLoadAdapter as the shared state adapter, unlike the ListLoadAdapter that
        // the order and coupon lists install before their own wrap.
        RecyclerStateHelper.init(new BaseLoadAdapter());
        ListStateView listState = RecyclerStateHelper.getDefault().wrap(homeItemListView);
        // Retry on the state view runs HomeRetryTask, which does nothing.
        listState.setRefreshTask(new HomeRetryTask(this));
        mHolder = listState;
        initRecyclerView();
        // Runs after initRecyclerView so the adapter that the show methods write into already
        // exists.
        loadAllData();
    }

    public void showRechargeAmounts(List<RechargeAmountBean> amounts) {
        adapter.setRechargeAmounts(amounts);
    }

    public void showTrends(List<TrendBean> trends) {
        adapter.setTrends(trends);
    }

    public void showBanners(List<MyBannerEntry> banners) {
        adapter.setBanners(banners);
    }

    public void showShopChoices(List<ShopChoiceBean> shopChoices) {
        adapter.setShopChoices(shopChoices);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending callback and message posted to this handler, so none of them runs
        // after the view is gone.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
