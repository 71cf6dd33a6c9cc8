/*
 * List of call-charge orders for one status, which comes from the fragment arguments. initView
 * subscribes to EventBus, creates the presenter, wraps the list in a state holder and sets up a
 * refreshable RecyclerView. The presenter returns results through onDataLoaded, which replaces the
 * adapter data. Order change events reload the list, depending on the status.
 */
package com.melvolio.fuel.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.BindView;

import app.presenter.CallChargeOrderListPresenter;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;
import com.melvolio.fuel.conpoment.widget.refreshload.RefreshRecyclerView;
import com.melvolio.fuel.entity.CallChargeOrderBean;
import com.melvolio.fuel.entity.event.OrderEvent;
import com.melvolio.fuel.view.activity.BaseActivity;
import com.melvolio.fuel.view.adapter.CallChargeOrderListAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.state.ListLoadAdapter;

public class CallChargeOrderListFragment  extends BaseFragment<CallChargeOrderListPresenter> {


    @BindView(R.id.order_recycle_view)
    RefreshRecyclerView orderRecycleView;


    private CallChargeOrderListAdapter adapter;
    private BaseActivity baseActivity;

    private int page = 1;
    private int pageSize = 10;
    /**
     * Set from the "status" argument in onCreate. It stays 0 when there are no arguments.
     */
    int status;


    private int refreshColor = 0xfff0f000;

    /**
     * The status travels as a fragment argument, so it is restored when the fragment is recreated.
     */
    public static CallChargeOrderListFragment newInstance(int status) {
        CallChargeOrderListFragment fragment = new CallChargeOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderRecycleView.setLayoutManager(layoutManager);

        // The adapter starts with no data. Pull-to-refresh is on and load-more is off.
        adapter = new CallChargeOrderListAdapter(getActivity(), status, null);
        orderRecycleView.setRefreshEnable(true);
        orderRecycleView.setPullLoadEnable(false);

        orderRecycleView.setAdapter(adapter);
        // Both listeners keep a reference to this fragment so they can call back into it.
        adapter.setItemListener(new CallChargeOrderItemClickListener(this));
        orderRecycleView.setRefreshLoadListener(new CallChargeOrderRefreshListener(this));
    }

    @Override
    protected void initView() {

        // The host activity must be a BaseActivity, or this cast throws.
        baseActivity = (BaseActivity) getActivity();

        // Runs once per created view; onDestroyView makes the matching unregister call.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // The presenter has to exist before lazyLoad can reach loadData, which runs only after
        // initView.
        mPresenter = new CallChargeOrderListPresenter(this);
        // init runs before getDefault, so the wrap uses the ListLoadAdapter configuration.
        RecyclerStateHelper.init(new ListLoadAdapter());
        // mHolder is set here, so BaseFragment.ensureHolder does not wrap the content view's first
        // child.
        mHolder = RecyclerStateHelper.getDefault().wrap(orderRecycleView);

        setupRecyclerView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        // Without arguments, status keeps its default of 0.
        if (bundle != null) {
            status = bundle.getInt("status");
        }

        Log.i("jdoe", "onCreate:" + status);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This matches the register call in initView, so each view lifetime registers exactly
        // once.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        Log.i("jdoe", "onDestroyView:" + status);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("jdoe", "onDetach:" + status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChangeEvent(OrderEvent event) {
        switch (status) {
            case 0:
                loadData();
                break;
            case 1:
                loadData();
                break;
            case 3:
                if (event.type == 2) {
                    loadData();
                }
                break;
            case 4:
                loadData();
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void loadData() {
        // The first load of this fragment's status.
        mPresenter.loadCallChargeOrders(true, status);
    }

    public void onDataLoaded(boolean firstLoad, List<CallChargeOrderBean> orders) {
        // The refresh indicator is finished only when firstLoad is false. The adapter data is replaced
        // in both cases.
        if (!firstLoad) {
            orderRecycleView.finishRefresh();
        }
        // An empty or null result is passed straight to the adapter.
        adapter.setData(orders);
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_fuel_card_order_list;
    }

}
