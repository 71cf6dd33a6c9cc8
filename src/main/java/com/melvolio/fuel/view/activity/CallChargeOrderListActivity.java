/*
 * Shows the call-charge order list as two swipeable tabs. initView sets a transparent status bar,
 * registers a ListLoadAdapter with RecyclerStateHelper, turns the title option off and builds the
 * title bar. setupTabs then puts two CallChargeOrderListFragment pages and their titles into one
 * pager adapter and links the tab strip to the pager. The back button, wired through the binding
 * class, finishes the activity.
 */
package com.melvolio.fuel.view.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.kekstudio.dachshundtablayout.indicators.DachshundIndicator;
import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;
import com.melvolio.fuel.view.fragment.CallChargeOrderListFragment;
import ui.state.ListLoadAdapter;

import java.util.ArrayList;
import java.util.List;

public class CallChargeOrderListActivity extends BaseTitleActivity {

    @BindView(R.id.tab_layout)
    DachshundTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private void setupTitleBar() {
        setTitleResWithAlignment(R.string.call_charge_order_text, 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }


    private void setupTabs() {
        DachshundIndicator indicator = new DachshundIndicator(tabLayout);
        tabLayout.setAnimatedIndicator(indicator);
        // Titles and fragments are paired by index: the first title labels the page made with 1
        // and the second the page made with 3. Both must keep the same length and order.
        String[] titles = new String[]{getString(R.string.processing_text),
                getString(R.string.completed_text)};

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CallChargeOrderListFragment.newInstance(1));
        fragmentList.add(CallChargeOrderListFragment.newInstance(3));
        CallChargeOrderPagerAdapter adapter = new CallChargeOrderPagerAdapter(this, getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        // The tab strip takes its tabs from the pager's adapter, which is set just above.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        // Registered before setupTabs creates the list fragments.
        RecyclerStateHelper.init(new ListLoadAdapter());
        setOptionEnabled(false);
        setupTitleBar();
        setupTabs();
    }

    @OnClick(value = {R.id.title_back_btn})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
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
