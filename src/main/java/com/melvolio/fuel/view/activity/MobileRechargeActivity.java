/*
 * Tops up a phone number in one of two modes: type 1 combines a monthly amount with a discount
 * package, and type 2 picks a direct-recharge amount. Tab clicks switch the visible layout, set up
 * that mode's adapter on first use and ask the presenter for its data; setPackages and setAmounts
 * then fill the adapters. onMoneySelected, onMontySelected and onAmountSelected store ids and
 * parsed values in fields that the price display, the plan dialog and submitRecharge all read.
 * submitRecharge checks those fields and hands them, with the shown price, to PaymentActivity.
 */
package com.melvolio.fuel.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.presenter.MobileRechargePresenter;
import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.entity.MobilePackageBean;
import com.melvolio.fuel.entity.RechargeAmountBean;
import com.melvolio.fuel.view.adapter.MobileRechargePackageAdapter;
import com.melvolio.fuel.view.adapter.RechargeAmountAdapter;
import com.melvolio.fuel.view.adapter.RechargeMonthAmountAdapter;
import com.melvolio.fuel.view.adapter.RechargePlanAdapter;
import ui.dialog.TitleDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileRechargeActivity extends BaseTitleActivity<MobileRechargePresenter> {

    @BindView(R.id.tab_bar)
    ViewGroup tabBar;
    @BindView(R.id.recharge_amount_layout)
    View rechargeAmountLayout;
    @BindView(R.id.recharge_package_layout)
    View rechargePackageLayout;
    @BindView(R.id.recharge_month_amount_list)
    RecyclerView rechargeMonthAmountRecyclerView;

    @BindView(R.id.discount_package_list)
    RecyclerView discountPackageRecyclerView;
    private MobileRechargePackageAdapter packageAdapter;

    @BindView(R.id.recharge_amount_list)
    RecyclerView rechargeAmountRecyclerView;
    private RechargeAmountAdapter rechargeAmountAdapter;

    @BindView(R.id.phone)
    TextView phoneView;

    /**
     * Index into tabBar of the highlighted tab. It starts at 0, so the first child is taken as the
     * initially selected tab.
     */
    private int selectedTabIndex = 0;
    private int type = 1; // 1 套餐，2 直充

    private String selectedMoneyId; // 每月充值的id
    private String selectedMontyId; // 优惠套餐id
    private String selectedAmountId; // 直充id
    // The chosen entries, so that a tab shown again shows its own price.
    private RechargeAmountBean selectedAmount;
    private MobilePackageBean.Monty selectedMonty;

    /**
     * Second part of the chosen package's dicVal. It is kept as a string and parsed into a
     * BigDecimal only when prices are worked out.
     */
    private String discountRate;
    /**
     * Monthly amount of the chosen money entry; the plan dialog is also built from it.
     */
    private String selectedMoneyDicVal;
    /**
     * Months of the chosen package. The value 0 means no package is chosen, which blocks pricing
     * in onMoneySelected and blocks the plan button.
     */
    private int selectedMonths;

    private RechargePlanAdapter planAdapter;
    private TitleDialog planDialog;
    private RechargeMonthAmountAdapter monthAmountAdapter;

    @BindView(R.id.recharge_scheme_months)
    TextView rechargeSchemeMonths;
    @BindView(R.id.discount_price)
    TextView discountPriceView;
    @BindView(R.id.preferential_price)
    TextView preferentialPriceView;

    private void setupTitleBar() {
        setTitleWithAlignment("话费充值",1);
        setLeftIcon(R.drawable.back_icon);
    }

    /**
     * Runs once, because the non-null guard makes later calls return. It requests data for the
     * current type through fetchPackages before creating the adapter.
     */
    private void initPackageList() {
        if(packageAdapter != null) {
            return;
        }
        fetchPackages();
        packageAdapter = new MobileRechargePackageAdapter(this,null);
        packageAdapter.attachRecyclerView(discountPackageRecyclerView);
        // GridLayoutManager extends LinearLayoutManager, so it can be held in that type; items
        // show three per row.
        LinearLayoutManager manager = new GridLayoutManager(this,3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        discountPackageRecyclerView.setLayoutManager(manager);
        packageAdapter.setListener(new MobilePackageSelectListener(this));
    }

    /**
     * Only types 1 and 2 start a request; any other type loads nothing.
     */
    private void fetchPackages() {
        switch (type) {
            case 1 :
                presenter.loadMobilePackage();
                break;
            case 2 :
                presenter.loadRechargeAmounts();
                break;
        }
    }

    /**
     * Called from the direct-recharge tab after type is set to 2, so its fetchPackages call loads
     * recharge amounts. The guard makes later tab clicks skip both the loading and the setup.
     */
    private void initAmountList() {
        if(rechargeAmountAdapter != null) {
            return;
        }
        fetchPackages();
        rechargeAmountAdapter = new RechargeAmountAdapter(this,null);
        rechargeAmountAdapter.attachToRecyclerView(rechargeAmountRecyclerView);
        LinearLayoutManager manager = new GridLayoutManager(this,3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rechargeAmountRecyclerView.setLayoutManager(manager);
        rechargeAmountAdapter.setOnItemClickListener(new RechargeAmountSelectListener(this));
    }

    /**
     * There is no fetch here, because setPackages fills the month amounts together with the
     * package list.
     */
    private void initMonthAmountList() {
        if(monthAmountAdapter != null) {
            return;
        }
        monthAmountAdapter = new RechargeMonthAmountAdapter(this,null);
        monthAmountAdapter.attachToRecyclerView(rechargeMonthAmountRecyclerView);
        LinearLayoutManager manager = new GridLayoutManager(this,3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rechargeMonthAmountRecyclerView.setLayoutManager(manager);
        monthAmountAdapter.setOnItemClickListener(new MobileRechargeMoneyListener(this));
    }

    /**
     * Only ViewGroup children get a listener, each tagged with its own child index. A tag
     * therefore always matches tabBar.getChildAt for that tab, even when other children lie
     * between the tabs.
     */
    private void bindTabListeners() {
        TabClickListener listener = new TabClickListener();
        for (int i = 0;i < tabBar.getChildCount();i ++) {
            View child = tabBar.getChildAt(i);
            if(child instanceof ViewGroup) {
                child.setTag(i);
                child.setOnClickListener(listener);
            }
        }
    }

    class TabClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // The tag set in bindTabListeners; it becomes the new selectedTabIndex after the old
            // tab is unhighlighted.
            int clickedIndex = (int) v.getTag();
            switchTabSelection(tabBar.getChildAt(selectedTabIndex),v);
            selectedTabIndex = clickedIndex;
            // Prices are cleared and then recomputed from the saved selection of the tab being
            // shown. If nothing is saved, the handler returns early and both views stay empty. A
            // tab with any other id only changes the highlight.
            discountPriceView.setText(null);
            preferentialPriceView.setText(null);
            switch (v.getId()) {
                case R.id.mobile_direct_recharge :
                    type = 2;
                    initAmountList();
                    rechargeAmountLayout.setVisibility(View.VISIBLE);
                    rechargePackageLayout.setVisibility(View.GONE);
                    onAmountSelected(selectedAmount);
                    break;
                case R.id.mobile_package :
                    type = 1;
                    rechargePackageLayout.setVisibility(View.VISIBLE);
                    rechargeAmountLayout.setVisibility(View.GONE);
                    initMonthAmountList();
                    initPackageList();
                    onMontySelected(selectedMonty);
                    break;
            }
        }
    }

    /**
     * Each tab is a ViewGroup whose child 0 is the indicator and child 1 the TextView. Clicking
     * the tab that is already selected returns early, leaving its colors unchanged.
     */
    private void switchTabSelection(View previous,View selected) {
        if(previous == selected) {
            return;
        }
        ViewGroup previousGroup = (ViewGroup) previous;
        View previousIndicator = previousGroup.getChildAt(0);
        TextView previousTextView = (TextView) previousGroup.getChildAt(1);
        previousIndicator.setBackgroundColor(0xfff5f5f5);
        previousTextView.setTextColor(0xff333333);

        ViewGroup selectedGroup = (ViewGroup) selected;
        View selectedIndicator = selectedGroup.getChildAt(0);
        TextView selectedTextView = (TextView) selectedGroup.getChildAt(1);
        selectedIndicator.setBackgroundResource(R.color.navigation_bar_selected_color);
        selectedTextView.setTextColor(ResourcesCompat.getColor(getResources(),R.color.navigation_bar_selected_color,getTheme()));
    }

    /**
     * Stops with a toast at the first missing input: the phone, then for type 1 the monthly amount
     * and the package, or for type 2 the amount. For any other type, only phone and type are sent.
     */
    private void submitRecharge() {
        String phone = (phoneView.getText() == null) ? null:phoneView.getText().toString().trim();
        if(TextUtils.isEmpty(phone)) {
            showToastMessage("请输入要充值的手机号码");
            return;
        }
        Map<String,Object> params = new HashMap<>();
        switch (type) {
            case 1 :
                if(TextUtils.isEmpty(selectedMoneyId)) {
                    showToastMessage("请选择每月充值金额");
                    return;
                }
                if(TextUtils.isEmpty(selectedMontyId)) {
                    showToastMessage("请选择优惠套餐");
                    return;
                }
                params.put("moneyId",selectedMoneyId);
                params.put("montyId",selectedMontyId);
                break;
            case 2 :
                if(TextUtils.isEmpty(selectedAmountId)) {
                    showToastMessage("请选择充值金额");
                    return;
                }
                params.put("callPackageId",selectedAmountId);
                break;
        }
        params.put("phone",phone);
        params.put("type",type); // 1 套餐，2 直充
        Intent intent = new Intent(this,PaymentActivity.class);
        // The map is cast to HashMap so that putExtra takes it as a Serializable.
        intent.putExtra("params",(HashMap)params);
        // The amount passed on is the displayed text, including its 元 suffix, or an empty string
        // if no price was computed.
        intent.putExtra("amount",discountPriceView.getText().toString());
        startActivity(intent);
        // This screen closes once payment starts, so going back from payment does not return here.
        finish();
    }

    /**
     * presenter is created first because initPackageList calls fetchPackages. Since type starts at
     * 1, initPackageList and the final fetchPackages call each request the mobile packages.
     */
    @Override
    protected void initView() {
        presenter = new MobileRechargePresenter(this);
        StatusBarCompat.setStatusBarColor(this,Color.TRANSPARENT,true);
        setupTitleBar();
        bindTabListeners();
        initMonthAmountList();
        initPackageList();
        // The phone field is pre-filled with the username held on MainApplication.
        if(MainApplication.getInstance() != null) {
            phoneView.setText(MainApplication.getInstance().username);
        }
        fetchPackages();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mobile_recharge;
    }

    /**
     * One bean fills both lists of the package tab: moneys for the monthly amounts and montys for
     * the packages.
     */
    public void setPackages(MobilePackageBean packageBean) {
        monthAmountAdapter.setData(packageBean.getMoneys());
        packageAdapter.setData(packageBean.getMontys());
    }

    public void setAmounts(List<RechargeAmountBean> amounts) {
        rechargeAmountAdapter.setData(amounts);
    }

    @OnClick({R.id.title_back_btn,R.id.btn_recharge_plan,R.id.btn_instant_recharge})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.title_back_btn :
                finish();
                break;
            case R.id.btn_recharge_plan :
            {
                // The plan needs both a monthly amount and a package. The dialog and its adapter
                // are built on first use; later clicks pass the current amount and months to
                // updateData and retitle the same dialog.
                if(TextUtils.isEmpty(selectedMoneyDicVal) || (selectedMonths == 0)) {
                    showToastMessage("请选择套餐");
                    return;
                } else {
                    if(planDialog == null) {
                        View content = LayoutInflater.from(this).inflate(R.layout.recharge_plan_list,null,false);
                        RecyclerView recyclerView = content.findViewById(R.id.recharge_plan_list);
                        planAdapter = new RechargePlanAdapter(this,selectedMoneyDicVal,selectedMonths);
                        recyclerView.setAdapter(planAdapter);
                        LinearLayoutManager manager = new LinearLayoutManager(this);
                        recyclerView.setLayoutManager(manager);
                        planDialog = new TitleDialog(this,"充值计划-" + selectedMonths + "个月",content);
                    } else {
                        planAdapter.updateData(selectedMoneyDicVal,selectedMonths);
                        planDialog.setTitle("充值计划-" + selectedMonths + "个月");
                    }
                    planDialog.show();
                }
            }
            break;
            case R.id.btn_instant_recharge :
            {
                submitRecharge();
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity.
        if(planDialog != null) {
            planDialog.dismiss();
        }
    }

    /**
     * Stores the amount, then recomputes prices only when a package was already chosen. Example:
     * dicVal 50, 6 months and rate 0.95 give a total of 300, an actual price of 285.00 and a
     * saving of 15.00, shown as 285.00元 and （省15.00元）. ROUND_DOWN truncates, so 33 × 1 × 0.955 =
     * 31.515 shows as 31.51.
     */
    void onMoneySelected(MobilePackageBean.Money money) {
        if(money == null) {
            return;
        }
        selectedMoneyDicVal = money.getDicVal();
        selectedMoneyId = money.getId();
        if(selectedMonths != 0) {
            if(!TextUtils.isEmpty(discountRate)) {
                BigDecimal rechargeAmount = new BigDecimal(selectedMoneyDicVal);
                BigDecimal months = new BigDecimal(selectedMonths);
                BigDecimal discountRate = new BigDecimal(this.discountRate);
                BigDecimal total = rechargeAmount.multiply(months);
                BigDecimal actual = total.multiply(discountRate).setScale(2,BigDecimal.ROUND_DOWN);
                BigDecimal preferential = total.subtract(actual).setScale(2,BigDecimal.ROUND_DOWN);
                discountPriceView.setText(actual.toPlainString() + "元");
                preferentialPriceView.setText("（省" + preferential.toPlainString() + "元）");
            }
        }
    }

    void onMontySelected(MobilePackageBean.Monty monty) {
        if(monty == null) {
            return;
        }
        // dicVal holds "months,discountRate"
        String schemeStr = monty.getDicVal();
        // A dicVal needs both parts. Integer.valueOf throws NumberFormatException on a non-numeric
        // month count, and schemeArray[1] throws ArrayIndexOutOfBoundsException when there is no
        // comma.
        String[] schemeArray = schemeStr.split(",");
        selectedMonths = Integer.valueOf(schemeArray[0]);
        discountRate = schemeArray[1];
        rechargeSchemeMonths.setText(schemeArray[0]);
        selectedMontyId = monty.getId();
        // The package is saved before the amount check, so onMoneySelected can price it later and
        // the package tab can show it again.
        selectedMonty = monty;
        if(TextUtils.isEmpty(selectedMoneyDicVal)) {
            return;
        }
        BigDecimal rechargeAmount = new BigDecimal(selectedMoneyDicVal);
        BigDecimal months = new BigDecimal(schemeArray[0]);
        BigDecimal discountRate = new BigDecimal(this.discountRate);
        // Same arithmetic as in onMoneySelected, with the months taken from the string. Example:
        // amount 30 with "3,0.9" gives a total of 90, a price of 81.00 and a saving of 9.00.
        BigDecimal total = rechargeAmount.multiply(months);
        BigDecimal actual = total.multiply(discountRate).setScale(2,BigDecimal.ROUND_DOWN);
        BigDecimal preferential = total.subtract(actual).setScale(2,BigDecimal.ROUND_DOWN);
        discountPriceView.setText(actual.toPlainString() + "元");
        preferentialPriceView.setText("（省" + preferential.toPlainString() + "元）");
    }

    /**
     * Saves the id and the entry even when the offer cannot be priced; an offer with no comma
     * leaves the price views unchanged.
     */
    void onAmountSelected(RechargeAmountBean amount) {
        if(amount == null) {
            return;
        }
        selectedAmountId = amount.getId();
        selectedAmount = amount;
        // offer holds "price,discount"
        String offer = amount.getOffer();
        String[] offerStrs = offer.split(",");
        if((offerStrs == null) || (offerStrs.length <= 1)) {
            return;
        }
        // Example: offer "100,2" shows 98.00元 and （省2元）. The saving is printed as the raw second
        // part, without rounding.
        BigDecimal rechargePriceValue = new BigDecimal(offerStrs[0]);
        BigDecimal preferentialValue = new BigDecimal(offerStrs[1]);
        BigDecimal totalPriceValue = rechargePriceValue.subtract(preferentialValue).setScale(2,BigDecimal.ROUND_DOWN);
        discountPriceView.setText(totalPriceValue.toPlainString() + "元");
        preferentialPriceView.setText("（省" + offerStrs[1] + "元）");
    }
}
