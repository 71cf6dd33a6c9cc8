/*
 * Home shell: four tab fragments are created once in initView and shown by a ViewPager with
 * setScrollable(false) and a bottom navigation bar. The pager adapter reads the shared fragments
 * list. Pager and bar are wired through listeners that receive this activity, and after setup the
 * presenter is asked for app info. Back must be pressed twice within two seconds to leave.
 */
package com.melvolio.fuel.view.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.Toast;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.ViewPagerFix;
import com.melvolio.fuel.view.fragment.FindFragment;
import com.melvolio.fuel.view.fragment.HomeFragment;
import com.melvolio.fuel.view.fragment.MineFragment;
import com.melvolio.fuel.view.fragment.ShopPHPFragment;
import app.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> {
    /**
     * Time of the last back press that showed the exit toast; zero at start, so the first press
     * always shows it.
     */
    private long lastBackPressTime = 0L;

    @BindView(R.id.view_pager)
    ViewPagerFix mViewPager;
    @BindView(R.id.bottomNavigationBar)
    BottomNavigationBar mBottomNavigationBar;

    //Tab 页面列表
    private List<Fragment> fragments = new ArrayList<>();

    private HomeFragment homeFragment;
    private ShopPHPFragment shopFragment;
    private FindFragment findFragment;
    private MineFragment mineFragment;

    /**
     * Pages come straight from fragments, so their order and count follow initView: home, shop,
     * find, mine at positions 0 to 3.
     */
    private class MainFragmentPagerAdapter extends FragmentPagerAdapter {

        public MainFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private void requestData() {
        presenter.loadAppInfo();
    }

    private void initTabs() {
        mViewPager.setScrollable(false);
        // Runs after initView fills the list, so the limit is 4 and every one of the four
        // fragments stays alive; called before filling it would pass 0.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new MainFragmentPagerAdapter(getSupportFragmentManager()));

        BottomNavigationItem homeItem = new BottomNavigationItem(R.drawable.home_home_selected_icon, R.string.tab_home_text);
        homeItem.setInactiveIconResource(R.drawable.home_home_unselected_icon);
        BottomNavigationItem shopItem = new BottomNavigationItem(R.drawable.home_shop_selected_icon, R.string.tab_shop_text);
        shopItem.setInactiveIconResource(R.drawable.home_shop_unselected_icon);
        BottomNavigationItem findItem = new BottomNavigationItem(R.drawable.home_find_selected_icon, R.string.tab_find_text);
        findItem.setInactiveIconResource(R.drawable.home_find_unselected_icon);
        BottomNavigationItem mineItem = new BottomNavigationItem(R.drawable.home_mine_selected_icon, R.string.tab_mine_text);
        mineItem.setInactiveIconResource(R.drawable.home_mine_unselected_icon);

        // Items are added in the same order as the fragments list, so bar position n and page n
        // name the same tab; position 0 starts selected.
        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_DEFAULT)
                .setActiveColor(R.color.navigation_bar_selected_color)
                .setInActiveColor(R.color.navigation_bar_unselected_color)
                .setBarBackgroundColor(R.color.white)
                .addItem(homeItem)
                .addItem(shopItem)
                .addItem(findItem)
                .addItem(mineItem)
                .setFirstSelectedPosition(0)
                .initialise();

        mViewPager.addOnPageChangeListener(new MainPageChangeListener(this));

        mBottomNavigationBar.setTabSelectedListener(new MainTabSelectListener(this));
    }

    public void switchTab(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT);

        // Created before requestData, which calls it at the end of initView.
        presenter = new MainPresenter(this);
        setSwipeBackEnable(false);
        homeFragment = new HomeFragment();

        shopFragment = new ShopPHPFragment();

        findFragment = new FindFragment();
        mineFragment = new MineFragment();

        fragments.add(homeFragment);
        fragments.add(shopFragment);
        fragments.add(findFragment);
        fragments.add(mineFragment);

        initTabs();
        requestData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {
        long currentBackPressTime = System.currentTimeMillis();
        // A press at 10000 with last 0 gives 10000 > 2000, so the toast shows and 10000 is stored;
        // a press at 11500 gives 1500 and goes to super's back handling, one at 12500 shows the
        // toast again.
        if (currentBackPressTime - lastBackPressTime > 2000) {
            Toast.makeText(this, R.string.click_again_exit, Toast.LENGTH_SHORT).show();
            lastBackPressTime = currentBackPressTime;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Emptied after super, dropping this activity's references to the four fragments.
        if (fragments != null) {
            fragments.clear();
        }
    }
}
