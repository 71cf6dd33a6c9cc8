/*
 * Shows fuel coupons in three tabs chosen by a RadioGroup. Each tab is a FuelCouponFragment placed
 * in list_layout under the tag available, used or expired. initView fetches the support
 * FragmentManager before initTabs because showTab needs it. Fragments are created on first
 * selection and afterwards only hidden and shown, so each tab keeps its own fragment. The tag
 * lookup also finds fragments the manager has restored, so none is added twice.
 */
package com.melvolio.fuel.view.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.view.fragment.FuelCouponFragment;

import java.util.List;

public class MineFuelCouponActivity extends BaseTitleActivity {


    private FragmentManager fragmentManager;
    @BindView(R.id.type_select)
    RadioGroup typeSelect;

    int status = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_fuel_coupon;
    }

    private void setupTitleBar() {
        setTitleWithAlignment("优惠券",1);
        setLeftIcon(R.drawable.back_icon);
    }

    /**
     * The first tab is checked before the change listener is attached, so that check never reaches
     * the listener; showTab(0) then displays the tab directly.
     */
    private void initTabs() {
        typeSelect.check(R.id.type_available);
        showTab(0);
        typeSelect.setOnCheckedChangeListener(new MineFuelCouponFilterListener(this));
    }

    /**
     * Indexes 0, 1 and 2 map to the tags available, used and expired, and the index is also passed
     * to newInstanceForSelect with false. Any other index only hides the visible fragments and
     * commits.
     */
    public void showTab(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every visible tab is hidden first; the target is then shown, even one restored visible.
        hideOtherTabs(transaction);
        switch (index) {
            case 0 :
            {
                FuelCouponFragment fragment = (FuelCouponFragment) fragmentManager.findFragmentByTag("available");
                if(fragment == null) {
                    transaction.add(R.id.list_layout,FuelCouponFragment.newInstanceForSelect(index,false),"available");
                } else {
                    transaction.show(fragment);
                }
            }
            break;
            case 1 :
            {
                FuelCouponFragment fragment = (FuelCouponFragment) fragmentManager.findFragmentByTag("used");
                if(fragment == null) {
                    transaction.add(R.id.list_layout,FuelCouponFragment.newInstanceForSelect(index,false),"used");
                } else {
                    transaction.show(fragment);
                }
            }
            break;
            case 2 :
            {
                FuelCouponFragment fragment = (FuelCouponFragment) fragmentManager.findFragmentByTag("expired");
                if(fragment == null) {
                    transaction.add(R.id.list_layout,FuelCouponFragment.newInstanceForSelect(index,false),"expired");
                } else {
                    transaction.show(fragment);
                }
            }
            break;
        }
        // commit is asynchronous, so these changes apply on a later pass of the main thread rather
        // than before showTab returns.
        transaction.commit();
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this,Color.TRANSPARENT,true);
        fragmentManager = getSupportFragmentManager();
        setupTitleBar();
        initTabs();
    }

    @OnClick({R.id.title_back_btn})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.title_back_btn :
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Walks every fragment the manager holds, not only the three tab tags, so any other visible
     * fragment is hidden as well.
     */
    private void hideOtherTabs(FragmentTransaction transaction) {
        List<Fragment> fragmentList = fragmentManager.getFragments();
        for (Fragment fragment:fragmentList) {
            if(!fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
    }
}
