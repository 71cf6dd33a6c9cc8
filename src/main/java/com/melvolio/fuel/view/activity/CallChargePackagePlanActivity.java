/*
 * Shows a phone number's recharge plan. initView makes a CallChargePackagePresenter and asks it
 * for the phone list. setPhoneList keeps that list, shows its first number and asks the presenter
 * for that number's plan. showStatistics then puts the returned details into the list adapter and
 * the three amount fields. The switch button opens a bottom dialog listing the stored numbers;
 * picks go to PhoneOptionSelectedListener and cancel to DismissDialogClickListener.
 */
package com.melvolio.fuel.view.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;
import com.melvolio.fuel.entity.RechargePlanStatisticsBean;
import com.melvolio.fuel.view.adapter.MineRechargePlanAdapter;
import com.melvolio.fuel.view.adapter.SimpleOptionAdapter;
import app.presenter.CallChargePackagePresenter;
import ui.dialog.BottomDialog;
import ui.state.ListLoadAdapter;

import java.util.List;

public class CallChargePackagePlanActivity extends BaseTitleActivity<CallChargePackagePresenter> {

    @BindView(R.id.recharge_plan_recycle_view)
    RecyclerView rechargePlanRecycleView;
    @BindView(R.id.phone_no)
    TextView phoneNoView;
    @BindView(R.id.sum_amount)
    TextView sumAmountView;
    @BindView(R.id.recharged_amount)
    TextView rechargedAmountView;
    @BindView(R.id.pending_recharge_amount)
    TextView pendingRechargeAmountView;
    /**
     * Set by setPhoneList and null until then; it is the list the switch dialog shows when opened.
     */
    private List<String> phoneNoList;
    /**
     * Built on the first switch click and reused afterwards.
     */
    BottomDialog bottomDialog;

    /**
     * Made in initView with no data; rows arrive through showStatistics.
     */
    private MineRechargePlanAdapter rechargePlanAdapter;

    /**
     * The dialog is built only on the first call; every call gives its adapter the current list.
     */
    private void showPhoneOptions(List<String> phoneNoList) {
        if (bottomDialog == null) {
            View v = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_cancel_recycle_view, null, false);
            RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
            v.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogClickListener(this));
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            SimpleOptionAdapter adapter = new SimpleOptionAdapter(this);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new PhoneOptionSelectedListener(this));
            bottomDialog = new BottomDialog(this, v, 0.0F);
        }
        ((SimpleOptionAdapter) ((RecyclerView) bottomDialog.findViewById(R.id.recycler_view)).getAdapter()).setData(phoneNoList);
        bottomDialog.show();
    }

    private void setupTitleBar() {
        setTitleWithAlignment("话费充值计划", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    private void initRecyclerView() {
        rechargePlanAdapter = new MineRechargePlanAdapter(this, null);
        rechargePlanAdapter.attachRecyclerView(rechargePlanRecycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rechargePlanRecycleView.setLayoutManager(linearLayoutManager);
        // Taps on plan rows go to PackagePlanItemClickListener, which is given this activity.
        rechargePlanAdapter.setListener(new PackagePlanItemClickListener(this));
    }

    public void setPhoneList(List<String> list) {
        phoneNoList = list;
        String phoneNo = null;
        // Only the first number is shown and queried. With a null or empty list the method returns
        // after storing it, so the number field keeps its old text and no plan is requested.
        if (phoneNoList != null && phoneNoList.size() > 0) {
            phoneNo = phoneNoList.get(0);
        } else {
            return;
        }
        phoneNoView.setText(phoneNo);
        presenter.queryPackagePlan(phoneNo);
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        RecyclerStateHelper.init(new ListLoadAdapter());
        // The presenter is made before loadPhoneList runs, because setPhoneList later uses it to
        // query the plan.
        presenter = new CallChargePackagePresenter(this);
        initRecyclerView();
        setupTitleBar();
        presenter.loadPhoneList();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_call_charge_package_plan;
    }

    @OnClick(value = {R.id.title_back_btn, R.id.btn_switch})
    void onClicked(View v) {
        switch (v.getId()) {
            // The picker gets whatever list is stored when it is opened.
            case R.id.btn_switch:
                showPhoneOptions(phoneNoList);
                break;
            case R.id.title_back_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showStatistics(RechargePlanStatisticsBean planStatisticsBean) {
        // The list rows are replaced by the bean's detail list, and each amount field takes the
        // bean's value as given.
        rechargePlanAdapter.setData(planStatisticsBean.getRechargeDetailVOList());
        sumAmountView.setText(planStatisticsBean.getTotal());
        rechargedAmountView.setText(planStatisticsBean.getRechargeSum());
        pendingRechargeAmountView.setText(planStatisticsBean.getUnrechargeSum());
    }
}
