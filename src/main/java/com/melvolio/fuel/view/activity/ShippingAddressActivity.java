/*
 * Shows the user's shipping addresses. initView registers with the event bus, reads the canSelect
 * extra and asks the presenter to load, and the presenter's results come back through
 * showAddresses. Every AddressChangeEvent posted on the default bus triggers a fresh load, so the
 * list follows changes announced elsewhere. The registration in initView is paired with the
 * unregistration in onDestroy.
 */
package com.melvolio.fuel.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.ShippingAddressPresenter;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.entity.AddressBean;
import com.melvolio.fuel.entity.event.AddressChangeEvent;
import com.melvolio.fuel.view.adapter.ShippingAddressAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists shipping addresses. With the canSelect extra set, tapping one returns it to the caller as
 * the "data" result.
 */
public class ShippingAddressActivity extends BaseTitleActivity<ShippingAddressPresenter> {
    @BindView(R.id.address_recycle_view)
    RecyclerView addressRecycleView;
    private ShippingAddressAdapter addressAdapter;
    private boolean canSelect;

    private void initTitleBar() {
        setTitleWithAlignment("地址管理", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shipping_address;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        EventBus.getDefault().register(this);
        presenter = new ShippingAddressPresenter(this);
        // This is read before the first load, because showAddresses passes it into the adapter
        // when the adapter is created.
        this.canSelect = getIntent().getBooleanExtra("canSelect", false);
        initTitleBar();
        loadAddresses();
    }

    private void loadAddresses() {
        presenter.loadAddresses();
    }

    @OnClick({R.id.title_back_btn, R.id.btn_add_address})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_add_address:
                startActivity(new Intent(this, EditAddressActivity.class));
                break;
        }
    }

    public void showAddresses(List<AddressBean> data) {
        // The adapter and layout manager are set up only on the first result, so canSelect is
        // fixed at that point and later results only replace the data.
        if (addressAdapter == null) {
            addressAdapter = new ShippingAddressAdapter(this, data, canSelect);
            addressAdapter.attachToRecyclerView(addressRecycleView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            addressRecycleView.setLayoutManager(linearLayoutManager);
            addressAdapter.setAddressActionListener(new ShippingAddressItemListener(this));
        }
        // This runs on every call, including the first, so the first list goes both to the
        // constructor and to setData.
        addressAdapter.setData(data);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, whatever thread posted it, so the
     * reload starts from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressChangeEvent(AddressChangeEvent event) {
        loadAddresses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed screen and stops the bus from
        // keeping this activity reachable.
        EventBus.getDefault().unregister(this);
    }
}
