/*
 * Drives the account tab: the login state, the fuel card and coupon counts, and a set of entries
 * that open other screens. onResume switches between the username and the login button each time
 * the tab is shown. loadData asks the presenter for cards and coupons, whose counts come back
 * through showCardCount and showCouponCount. Card info events on the EventBus refresh the card
 * count from the list held by MainApplication, and the host activity, cast to BaseActivity in
 * initView, handles the loading state calls.
 */
package com.melvolio.fuel.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.MinePresenter;

import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.entity.CardBean;
import com.melvolio.fuel.entity.CouponBean;
import com.melvolio.fuel.entity.event.GetCardInfoEvent;
import com.melvolio.fuel.view.activity.BaseActivity;
import com.melvolio.fuel.view.activity.BrowserActivity;
import com.melvolio.fuel.view.activity.CallChargeOrderListActivity;
import com.melvolio.fuel.view.activity.CallChargePackagePlanActivity;
import com.melvolio.fuel.view.activity.CustomerServiceActivity;
import com.melvolio.fuel.view.activity.FuelCardOrderListActivity;
import com.melvolio.fuel.view.activity.FuelCardPackagePlanActivity;
import com.melvolio.fuel.view.activity.LoginActivity;
import com.melvolio.fuel.view.activity.MessageCategoryActivity;
import com.melvolio.fuel.view.activity.MineFuelCardActivity;
import com.melvolio.fuel.view.activity.MineFuelCouponActivity;
import com.melvolio.fuel.view.activity.SettingActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MinePresenter> {
    @BindView(R.id.scroll_view)
    View scrollView;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.btn_login_register)
    TextView btnLoginRegister;
    @BindView(R.id.fuel_card_num)
    TextView fuelCardNum;
    @BindView(R.id.coupon_num)
    TextView couponNum;

    private BaseActivity baseActivity;

    /**
     * Delegates to the host activity; baseActivity is assigned in initView, so calling this or
     * dismissLoading before then fails on a null reference.
     */
    public void setPageState(int index) {
        baseActivity.showLoadingResource(index);
    }

    public void dismissLoading() {
        baseActivity.dismissLoading();
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        baseActivity = (BaseActivity) getActivity();
        mPresenter = new MinePresenter(this);
        applyStatusBarPadding(scrollView);
    }

    public void showCouponCount(List<CouponBean> couponList) {
        if (couponList != null) {
            // A null list leaves the previous count on screen, and an empty list shows 0; three
            // coupons show "3".
            couponNum.setText(""+couponList.size());
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initView, so each created view holds one registration.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume, so coming back from the LoginActivity started below shows
        // the username with no extra wiring.
        if (MainApplication.getInstance().isLoggedIn()) {
            username.setText(MainApplication.getInstance().username);
            username.setVisibility(View.VISIBLE);
            btnLoginRegister.setVisibility(View.GONE);
        } else {
            username.setText("");
            username.setVisibility(View.GONE);
            btnLoginRegister.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves all thirteen ids listed here, and the switch has a case for each of them.
     */
    @OnClick({R.id.btn_call_charge_order, R.id.btn_fuel_card_order, R.id.btn_login_register, R.id.btn_message,
            R.id.btn_shop_order, R.id.mine_fuel_card, R.id.mine_fuel_card_plan,
            R.id.mine_coupon, R.id.mine_call_charge_plan, R.id.mine_help_center, R.id.mine_about_us, R.id.mine_customer_service, R.id.mine_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_register:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.btn_fuel_card_order:
                startActivity(new Intent(getActivity(), FuelCardOrderListActivity.class));
                break;
            case R.id.btn_call_charge_order:
                startActivity(new Intent(getActivity(), CallChargeOrderListActivity.class));
                break;
            case R.id.btn_shop_order:
                // Opens the shop order page in BrowserActivity with the session token appended to
                // its address, the title hidden and the needLogin flag set.
                Intent intent = new Intent(getActivity(), BrowserActivity.class);
                intent.putExtra("url", "https://shop.example/order/list/0?who=app&token="+
                       MainApplication.getInstance().token);
                intent.putExtra("hideTitle", true);
                intent.putExtra("needLogin", true);
                startActivity(intent);
                break;
            case R.id.btn_message:
                startActivity(new Intent(getActivity(), MessageCategoryActivity.class));
                break;
            case R.id.mine_fuel_card_plan:
                startActivity(new Intent(getActivity(), FuelCardPackagePlanActivity.class));
                break;
            case R.id.mine_call_charge_plan:
                startActivity(new Intent(getActivity(), CallChargePackagePlanActivity.class));
                break;
            case R.id.mine_fuel_card:
                startActivity(new Intent(getActivity(), MineFuelCardActivity.class));
                break;
            case R.id.mine_coupon:
                startActivity(new Intent(getActivity(), MineFuelCouponActivity.class));
                break;
            case R.id.mine_help_center:
                // The help center and about us entries both take their page address from appInfo
                // on MainApplication; while it is null, a toast is shown and nothing opens.
                if (MainApplication.getInstance().appInfo != null) {
                    Intent helpIntent = new Intent(getActivity(), BrowserActivity.class);
                    helpIntent.putExtra("title", getString(R.string.help_center_text));
                    helpIntent.putExtra("url", MainApplication.getInstance().appInfo.getHelp_center());
                    startActivity(helpIntent);
                } else {
                    showToast("链接获取失败");
                }
                break;
            case R.id.mine_about_us:
                if (MainApplication.getInstance().appInfo != null) {
                    Intent aboutIntent = new Intent(getActivity(), BrowserActivity.class);
                    aboutIntent.putExtra("title", "关于我们");
                    aboutIntent.putExtra("url", MainApplication.getInstance().appInfo.getAboutus());
                    startActivity(aboutIntent);
                } else {
                    showToast("链接获取失败");
                }
                break;
            case R.id.mine_customer_service:
                startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                break;
            case R.id.mine_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCardInfoEvent(GetCardInfoEvent getCardInfoEvent) {
        // The event payload is ignored; the count comes from the card list cached on
        // MainApplication.
        showCardCount(MainApplication.getInstance().cards);
    }

    public void showCardCount(List<CardBean> cards) {
        if (cards != null) {
            fuelCardNum.setText(""+ cards.size());
        }

    }

    @Override
    protected void loadData() {
        // If MainApplication already holds cards, the count is shown at once and the presenter is
        // marked loaded instead of fetching again; coupons are requested every time.
        if (MainApplication.getInstance().cards == null) {
            mPresenter.loadCards();
        } else {
            showCardCount(MainApplication.getInstance().cards);
            mPresenter.setLoaded(true);
        }
        mPresenter.loadCoupons();
    }
}
