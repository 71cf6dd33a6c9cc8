/*
 * Lists fuel coupons for one status tab, with refresh and load-more both turned off. The arguments
 * are read in onCreate: a status, a selection flag and optional amount and month strings. initView
 * then builds the presenter and the list and asks for coupons once. Results come back through
 * showCoupons, which hands the list to the adapter.
 */
package com.melvolio.fuel.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.BindView;

import app.presenter.FuelCouponPresenter;
import ui.state.ListLoadAdapter;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;
import com.melvolio.fuel.conpoment.widget.refreshload.RefreshRecyclerView;
import com.melvolio.fuel.entity.CouponBean;
import com.melvolio.fuel.view.adapter.FuelCouponAdapter;

import java.util.List;

public class FuelCouponFragment extends BaseFragment<FuelCouponPresenter> {

    @BindView(R.id.coupon_recycle_view)
    RefreshRecyclerView couponRecycleView;
    private int pageIndex = 1;
    private int pageSize = 10;
    private int refreshColor = 0xfff0f000;
    private FuelCouponAdapter adapter;
    private int status;
    boolean canSelect = false;
    String totalAmount;
    String months;

    private void initRecyclerView() {
        // The adapter starts with null data and is filled only by showCoupons.
        adapter = new FuelCouponAdapter(getActivity(),null);
        couponRecycleView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        couponRecycleView.setLayoutManager(layoutManager);

        // With both gestures off, the single loadCoupons call in initView is the only request this
        // class starts.
        couponRecycleView.setRefreshEnable(false);
        couponRecycleView.setPullLoadEnable(false);
        adapter.setItemListener(new FuelCouponClickListener(this));
    }

    @Override
    protected void initView() {
        mPresenter = new FuelCouponPresenter(this);
        RecyclerStateHelper.init(new ListLoadAdapter());
        mHolder = RecyclerStateHelper.getDefault().wrap(couponRecycleView);

        initRecyclerView();

        // Maps the tab status to the coupon type passed to the presenter: 0 gives 1, 1 gives 2, 2
        // gives 4, and any other status leaves type 0. This relies on status having been read from
        // the arguments in onCreate before initView runs.
        int type = 0;
        switch (status) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 4;
                break;
        }
        mPresenter.loadCoupons(type);

    }


    public void showCoupons( List<CouponBean> couponList) {
        adapter.setData(couponList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            status = args.getInt("status");
            // A missing key reads back as false or null, so a fragment built without arguments
            // gets status 0, no selection and null strings.
            canSelect = args.getBoolean("canSelect");
            totalAmount = args.getString("totalAmount");
            months = args.getString("months");
        }
        Log.i("luzx", "onCreate:"+status);
    }

    public static FuelCouponFragment newInstance(int status, boolean canSelect, String totalAmount, String months) {
        FuelCouponFragment fragment = new FuelCouponFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putBoolean("canSelect", canSelect);
        args.putString("totalAmount", totalAmount);
        args.putString("months", months);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves totalAmount and months unset, so onCreate reads them back as null.
     */
    public static FuelCouponFragment newInstanceForSelect(int status, boolean canSelect) {
        FuelCouponFragment fragment = new FuelCouponFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putBoolean("canSelect", canSelect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_fuel_coupon;
    }
}
