/*
 * Shows a list of usable fuel coupons and hands the chosen one back to the screen that opened it.
 * initView, which BaseActivity calls during onCreate, makes the status bar transparent, builds the
 * title bar and adds a FuelCouponFragment. That fragment gets the totalAmount and months extras
 * from the launching intent. returnCouponResult puts the coupon under the "data" extra, sets
 * RESULT_OK and finishes. The back button finishes without setting a result.
 */
package com.melvolio.fuel.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.melvolio.fuel.R;
import com.melvolio.fuel.entity.CouponBean;
import com.melvolio.fuel.view.fragment.FuelCouponFragment;

/**
 * 选择可用的优惠券
 */
public class AvailableFuelCouponActivity extends BaseTitleActivity {

    private FragmentManager fragmentManager;

    private void initTitleBar(){
        setTitleWithAlignment("选择优惠券",1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {

        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);

        fragmentManager = getSupportFragmentManager();

        initTitleBar();
        showCouponFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_available_fuel_coupon;
    }

    public void showCouponFragment() {

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The "available" tag lookup lets a second call, or a fragment the system restored, be
        // reused instead of adding a duplicate. A hidden fragment is shown again, and a visible
        // one gets an empty commit.
        FuelCouponFragment fragment = (FuelCouponFragment)fragmentManager.findFragmentByTag("available");
        if(null == fragment) {
            transaction.add(R.id.list_layout, FuelCouponFragment.newInstance(0,true,getIntent().getStringExtra("totalAmount"),getIntent().getStringExtra("months")),"available");
        }else if(fragment.isHidden()) {
            transaction.show(fragment);
        }
        transaction.commit();
    }

    public void returnCouponResult(CouponBean bean){
        Intent intent = new Intent();
        intent.putExtra("data",bean);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @OnClick(R.id.title_back_btn)
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
        }
    }
}
