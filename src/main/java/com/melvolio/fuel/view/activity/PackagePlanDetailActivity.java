/*
 * Shows a package's plan as a vertical list. It reads the package name, an id and a type code from
 * the launching intent. Based on the type, it asks PackagePlanDetailPresenter to load either the
 * plan detail or the plan items, and showPlanDetails fills the list with the rows. The same type
 * code also goes to RechargePlanDetailAdapter.
 */
package com.melvolio.fuel.view.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;
import com.melvolio.fuel.entity.RechargePlanDetailBean;
import com.melvolio.fuel.view.adapter.RechargePlanDetailAdapter;

import java.util.List;

import app.presenter.PackagePlanDetailPresenter;
import ui.state.ListLoadAdapter;

public class PackagePlanDetailActivity extends BaseTitleActivity<PackagePlanDetailPresenter> {

    @BindView(R.id.package_name)
    TextView packageNameView;

    private void initTitleBar() {
        setTitleWithAlignment("计划详情", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    @BindView(R.id.recharge_plan_detail_recycle_view)
    RecyclerView rechargePlanDetailRecycleView;
    private RechargePlanDetailAdapter adapter;
    /**
     * Comes from the intent's "type" extra, defaulting to 0. The value 1 loads the plan detail and
     * 2 loads the plan items; any other value loads nothing.
     */
    private int type;

    private void initRecyclerView() {
        // The adapter starts with no data and receives the type here, so type must be read before
        // this method runs.
        adapter = new RechargePlanDetailAdapter(this, null,type);
        adapter.attachToRecyclerView(rechargePlanDetailRecycleView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rechargePlanDetailRecycleView.setLayoutManager(manager);
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        RecyclerStateHelper.init(new ListLoadAdapter());
        presenter = new PackagePlanDetailPresenter(this);
        // Must come before initRecyclerView, which passes type to the adapter.
        type = getIntent().getIntExtra("type",0);
        initRecyclerView();
        initTitleBar();
        // Either extra may be absent; a missing id is passed on to the presenter as null.
        String id = getIntent().getStringExtra("fuelLoanId");
        String packageName = getIntent().getStringExtra("packageName");
        // If the extra is missing, TextView.setText(null) shows empty text.
        packageNameView.setText(packageName);
        // For type 0 or unknown values no request is made, and the list stays empty.
        switch (type) {
            case 1:
                presenter.loadPlanDetail(id);
                break;
            case 2:
                presenter.loadPlanItems(id);
                break;
            default:
                break;
        }
        RecyclerStateHelper.init(new ListLoadAdapter());
        RecyclerStateHelper.getDefault().wrap(rechargePlanDetailRecycleView);
    }

    @OnClick({R.id.title_back_btn})
    void onClicked(View view) {
        // Bound only to the back button, so any other id falls through to default.
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_package_plan_detail;
    }

    /**
     * Adds nothing to the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Replaces the adapter's rows with the loaded list.
     */
    public void showPlanDetails(List<RechargePlanDetailBean> dataList) {
        adapter.setData(dataList);
    }
}
