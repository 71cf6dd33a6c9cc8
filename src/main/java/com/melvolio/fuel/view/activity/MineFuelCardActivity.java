/*
 * Shows fuel cards in a vertical RecyclerView through FuelCardAdapter, with a back button and an
 * add button that opens BindFuelCardActivity. initView sets things up in a fixed order: EventBus
 * registration, presenter, state-helper setup, title bar, recycler view, a load request, and then
 * the cards cached on MainApplication. Every reload path goes through loadCards, which only asks
 * the presenter. setCards is the public way to hand a list to the adapter. The EventBus
 * registration made in initView is undone in onDestroy.
 */
package com.melvolio.fuel.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.presenter.MineFuelCardPresenter;
import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;
import com.melvolio.fuel.entity.CardBean;
import com.melvolio.fuel.entity.event.CardChangeEvent;
import com.melvolio.fuel.view.adapter.FuelCardAdapter;
import ui.dialog.ConfirmDialog;
import ui.state.ListLoadAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the user's fuel cards. The list reloads when a CardChangeEvent is posted, when the state
 * helper retries, and through onDefaultCardSet or onCardDeleted.
 */
public class MineFuelCardActivity extends BaseTitleActivity<MineFuelCardPresenter> {


    int selectedIndex;
    @BindView(R.id.fuel_card_recycle_view)
    RecyclerView fuelCardRecycleView;
    FuelCardAdapter cardAdapter;

    ConfirmDialog.ConfirmCallback setDefaultCallback;
    ConfirmDialog.ConfirmCallback deleteCallback;

    ConfirmDialog confirmDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_mine_fuel_card;
    }

    private void setupTitleBar() {
        setTitleWithAlignment("我的油卡",1);
        setLeftIcon(R.drawable.back_icon);
        setRightIcon(R.drawable.add_fuel_card_icon);
        showTitleLine();
    }

    private void loadCards() {
        presenter.loadMineCards();
    }

    /**
     * Builds the state view only once. The recycler view is wrapped by the default
     * RecyclerStateHelper and given a MineFuelCardRefreshTask for retries. Later calls keep the
     * existing statusHelper.
     */
    @Override
    protected void ensureStatusHelper() {
        if(statusHelper == null) {
            RecyclerStateHelper.ListStateView holder = RecyclerStateHelper.getDefault().wrap(fuelCardRecycleView);
            holder.setRefreshTask(new MineFuelCardRefreshTask(this));
            statusHelper = holder;
        }
    }

    /**
     * cardAdapter is created in initRecyclerView, so that call must come before setCards, and
     * presenter must exist before loadCards. The cached MainApplication cards go to the adapter
     * right after the load request, so a list can show before any newer data is set.
     */
    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this,Color.TRANSPARENT,true);
        EventBus.getDefault().register(this);
        presenter = new MineFuelCardPresenter(this);
        RecyclerStateHelper.init(new ListLoadAdapter());
        setupTitleBar();
        initRecyclerView();
        loadCards();
        setCards(MainApplication.getInstance().cards);

    }

    public void setCards(List<CardBean> cards) {
        cardAdapter.setData(cards);
    }

    /**
     * Runs on the main thread, so the reload begins on the UI thread even when the event is posted
     * from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardChangeEvent(CardChangeEvent event) {
        loadCards();
    }

    @OnClick({R.id.title_back_btn,R.id.title_right_btn})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.title_back_btn :
                finish();
                break;
            case R.id.title_right_btn :
                startActivity(new Intent(this,BindFuelCardActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the subscriber registered in initView; without this, EventBus would keep a
        // reference to the finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void initRecyclerView() {
        // Starts with no data; setCards supplies the list later.
        cardAdapter = new FuelCardAdapter(this,null);
        cardAdapter.attachToRecyclerView(fuelCardRecycleView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        fuelCardRecycleView.setLayoutManager(manager);
        cardAdapter.setOnCardActionListener(new MineFuelCardAdapterListener(this));
    }

    public void onDefaultCardSet() {
        loadCards();
    }

    public void onCardDeleted() {
        loadCards();
    }
}
