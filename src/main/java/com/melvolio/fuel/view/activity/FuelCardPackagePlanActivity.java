/*
 * Shows recharge-plan statistics for one fuel card and lets the user switch cards from a bottom
 * dialog. initView sets up the plan list and title. If the application holds any cards, it then
 * shows the first card's number and asks the presenter to load that card's plans. Picking another
 * card in the dialog repeats this for that card. showStatistics then fills the list and the three
 * totals from a statistics object.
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
import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;
import com.melvolio.fuel.entity.CardBean;
import com.melvolio.fuel.entity.RechargePlanStatisticsBean;
import com.melvolio.fuel.view.adapter.FuelCardOptionAdapter;
import com.melvolio.fuel.view.adapter.MineRechargePlanAdapter;
import core.fuel.app.common.util.PhoneUtils;
import app.presenter.FuelCardPackagePresenter;
import ui.dialog.BottomDialog;
import ui.state.ListLoadAdapter;

import java.util.List;

public class FuelCardPackagePlanActivity extends BaseTitleActivity<FuelCardPackagePresenter> {

    private MineRechargePlanAdapter rechargePlanAdapter;
    @BindView(R.id.recharge_plan_recycle_view)
    RecyclerView rechargePlanRecycleView;
    @BindView(R.id.fuel_card_no)
    TextView fuelCardNoView;
    @BindView(R.id.sum_amount)
    TextView sumAmountView;
    @BindView(R.id.recharged_amount)
    TextView rechargedAmountView;
    @BindView(R.id.pending_recharge_amount)
    TextView pendingRechargeAmountView;


    /**
     * Built lazily on the first switch click and reused after that.
     */
    BottomDialog cardOptionDialog;

    private void showCardSelector(List<CardBean> cards) {
        // The content is built only on the first call; later calls just show the same dialog with
        // the cards set at that time.
        if (cardOptionDialog == null) {
            View content = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_cancel_recycle_view, null, false);
            RecyclerView recyclerView = content.findViewById(R.id.recycler_view);
            View cancelBtn = content.findViewById(R.id.btn_cancel);
            // The lambda reads the field at click time, by which point the dialog has been
            // assigned below.
            cancelBtn.setOnClickListener(v -> cardOptionDialog.dismiss());

            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            FuelCardOptionAdapter adapter = new FuelCardOptionAdapter(this);
            adapter.setData(cards);
            recyclerView.setAdapter(adapter);
            // A pick changes both the displayed number and the loaded plans, keeping the header
            // and the list on the same card.
            adapter.setOnItemClickListener(card -> {
                fuelCardNoView.setText(PhoneUtils.formatCardNumber(card.getCardNumber()));
                loadRechargePlans(card.getId());
                cardOptionDialog.dismiss();
            });

            cardOptionDialog = new BottomDialog(this, content, 0.0F);
        }
        cardOptionDialog.show();
    }

    private void setupTitle() {
        setTitleWithAlignment("油卡充值计划", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    private void setupRechargePlanList() {
        // The adapter starts with no data; rows arrive later through showStatistics.
        rechargePlanAdapter = new MineRechargePlanAdapter(this, null);
        rechargePlanAdapter.attachRecyclerView(rechargePlanRecycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rechargePlanRecycleView.setLayoutManager(layoutManager);
        // A row's detail button opens that plan's detail screen.
        rechargePlanAdapter.setListener(new FuelCardPlanItemClickListener(this));
    }


    /**
     * Every plan request goes through here, both for the first card at startup and for a card
     * picked in the dialog.
     */
    final void loadRechargePlans(String cardId) {
        presenter.loadFuelCardPackage(cardId);
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        RecyclerStateHelper.init(new ListLoadAdapter());
        // The presenter is created before the load below, since loadRechargePlans uses it.
        presenter = new FuelCardPackagePresenter(this);
        setupRechargePlanList();
        setupTitle();
        // With a null or empty card list nothing is loaded, and the card number and totals stay
        // unset.
        if (MainApplication.getInstance().cards != null && MainApplication.getInstance().cards.size() > 0) {
            fuelCardNoView.setText(PhoneUtils.formatCardNumber(MainApplication.getInstance().cards.get(0).getCardNumber()));
            loadRechargePlans(MainApplication.getInstance().cards.get(0).getId());
        }

    }

    @OnClick({R.id.title_back_btn, R.id.btn_switch})
    void onClicked(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_switch:
                // Passes the application's card list as it is at click time; the dialog uses it
                // only on the first click.
                showCardSelector(MainApplication.getInstance().cards);
                break;

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rows come from getRechargeDetailVOList and the three totals from the statistics object's
     * values.
     */
    public void showStatistics(RechargePlanStatisticsBean data) {
        rechargePlanAdapter.setData(data.getRechargeDetailVOList());
        sumAmountView.setText(data.getTotal());
        rechargedAmountView.setText(data.getRechargeSum());
        pendingRechargeAmountView.setText(data.getUnrechargeSum());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_fuel_card_package_plan;
    }
}
