/*
 * Shows one tab of fuel card orders in a pull-to-refresh list, chosen by the status integer passed
 * through newInstance. The status is read from the fragment arguments in onCreate and then passed
 * to the adapter and to every presenter load. Results come back through showOrders, and order
 * change events on the EventBus trigger a reload, depending on the status. The EventBus
 * registration in initView is paired with the unregister call in onDestroyView.
 */
package com.melvolio.fuel.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.BindView;

import app.presenter.OrderListPresenter;
import ui.state.ListLoadAdapter;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;
import com.melvolio.fuel.conpoment.widget.refreshload.RefreshRecyclerView;
import com.melvolio.fuel.entity.FuelCardOrderBean;
import com.melvolio.fuel.entity.event.OrderEvent;
import com.melvolio.fuel.view.activity.BaseActivity;
import com.melvolio.fuel.view.adapter.FuelCardOrderListAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FuelCardOrderListFragment extends BaseFragment<OrderListPresenter> {
    int status;
    @BindView(R.id.order_recycle_view)
    RefreshRecyclerView orderRecycleView;

    private int pageIndex = 1;
    private int pageSize = 10;
    private int refreshColor = 0xfff0f000;
    private BaseActivity baseActivity;

    private FuelCardOrderListAdapter adapter;

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderRecycleView.setLayoutManager(layoutManager);

        // The adapter starts with null data and gets its rows only from showOrders; it receives
        // the same status that the presenter queries.
        adapter = new FuelCardOrderListAdapter(getActivity(), status, null);
        orderRecycleView.setRefreshEnable(true);
        // Pull-to-refresh is on and load-more is off, so the refresh listener is the only gesture
        // that starts a reload.
        orderRecycleView.setPullLoadEnable(false);
        orderRecycleView.setAdapter(adapter);
        adapter.setItemListener(new FuelCardOrderItemClickListener(this));
        orderRecycleView.setRefreshLoadListener(new FuelCardOrderRefreshListener(this));
    }

    @Override
    protected void initView() {
        baseActivity = (BaseActivity) getActivity();
        EventBus.getDefault().register(this);
        mPresenter = new OrderListPresenter(this);
        // init is static and shared, so it is called right before wrap to give
        // this list ListLoadAdapter state views.
        RecyclerStateHelper.init(new ListLoadAdapter());
        mHolder = RecyclerStateHelper.getDefault().wrap(orderRecycleView);

        initRecyclerView();
    }

    public static FuelCardOrderListFragment newInstance(int status) {
        FuelCardOrderListFragment fragment = new FuelCardOrderListFragment();
        Bundle args = new Bundle();
        // Stored under the "status" key that onCreate reads back.
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // With no arguments, status stays 0, so onOrderChangeEvent reloads on every event.
            status = args.getInt("status");
        }
        Log.i("luzx", "onCreate:"+status);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initView; a subscriber left registered would still receive
        // events after its views are gone.
        EventBus.getDefault().unregister(this);
        Log.i("luzx", "onDestroyView:"+status);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("luzx", "onDetach:"+status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChangeEvent(OrderEvent orderEvent) {
        // Tabs with status 0 or 4 reload on any order event, and status 1 reloads only when the
        // event's type is 2; any other status, such as 2 or 3, ignores events. For example, an
        // event with type 3 reloads the status 0 tab but not the status 1 tab.
        switch (status) {
            case 0:
                loadData();
                break;
            case 1:
                if (orderEvent.type == 2) {
                    loadData();
                }
                break;
            case 4:
                loadData();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_fuel_card_order_list;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void loadData() {
        // Always passes true as the first argument, together with this tab's status.
        mPresenter.loadOrders(true, status);
    }

    //显示订单列表，非首次加载时结束刷新
    public void showOrders(boolean firstLoad, List<FuelCardOrderBean> orderList) {
        if (!firstLoad) {
            orderRecycleView.finishRefresh();
        }
        adapter.setData(orderList);
    }

}
