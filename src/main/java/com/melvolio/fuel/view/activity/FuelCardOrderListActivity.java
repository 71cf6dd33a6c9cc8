/*
 * Shows the fuel-card order list as four tabs over a ViewPager, each page a
 * FuelCardOrderListFragment created with its own argument. initView sets the status bar, installs
 * the list-state adapter, configures the title and then builds the tabs; the back button closes
 * the screen.
 */
package com.melvolio.fuel.view.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.kekstudio.dachshundtablayout.indicators.DachshundIndicator;
import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;
import com.melvolio.fuel.view.fragment.FuelCardOrderListFragment;
import ui.state.ListLoadAdapter;

import java.util.ArrayList;
import java.util.List;

public class FuelCardOrderListActivity extends BaseTitleActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    DachshundTabLayout tabLayout;

    private void setupTitle() {
        setTitleResWithAlignment(R.string.fuel_card_order_text, 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    /**
     * Titles and fragments are matched by position, so the title at index i labels the fragment at
     * index i and both must keep the same order and length. The fragments receive 4, 0, 1 and 3 in
     * that order, which are not their tab indexes.
     */
    private void setupTabs() {
        DachshundIndicator indicator = new DachshundIndicator(tabLayout);
        tabLayout.setAnimatedIndicator(indicator);
        String[] mTitles = {getString(R.string.all_text), getString(R.string.pending_payment_text),
                getString(R.string.processing_text), getString(R.string.completed_text)};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FuelCardOrderListFragment.newInstance(4));
        fragments.add(FuelCardOrderListFragment.newInstance(0));
        fragments.add(FuelCardOrderListFragment.newInstance(1));
        fragments.add(FuelCardOrderListFragment.newInstance(3));
        viewPager.setAdapter(new FuelCardOrderPagerAdapter(this, getSupportFragmentManager(), fragments, mTitles));
        // Called after setAdapter, so the tabs are built from the adapter already in place.
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        // Done before setupTabs, so the state helper is set before any page fragment is created.
        RecyclerStateHelper.init(new ListLoadAdapter());
        setLightStatusBar(false);
        setupTitle();
        setupTabs();
    }

    @OnClick({R.id.title_back_btn})
    void onClicked(View v) {
        if (v.getId() == R.id.title_back_btn) {
            finish();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_fuel_card_order_list;
    }
}
