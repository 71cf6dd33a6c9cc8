/*
 * Screen for buying a fuel recharge package: the user picks a fuel card, a package and a monthly
 * amount, and can apply a coupon. With type 0 it validates the inputs and asks the presenter to
 * create an order, then opens payment through onOrderCreated. With type 1 it hands the chosen
 * parameters back to the caller instead. initView registers with EventBus, builds the presenter
 * and the package grid, reads "type" and "checkId" from the intent, and then has updateViewByType
 * request cards, packages and coupons. updatePrices recalculates the discounted price whenever the
 * package, the monthly amount or the coupon changes, and it drops the coupon once its conditions
 * are no longer met.
 */
package com.melvolio.fuel.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;
import app.presenter.FuelPackageRechargePresenter;
import com.melvolio.fuel.entity.CardBean;
import com.melvolio.fuel.entity.CouponBean;
import com.melvolio.fuel.entity.FuelCardOrderBean;
import com.melvolio.fuel.entity.RechargeAmountBean;
import com.melvolio.fuel.entity.event.CardChangeEvent;
import ui.dialog.BottomDialog;
import ui.dialog.TitleDialog;
import core.fuel.app.common.util.PhoneUtils;
import com.melvolio.fuel.view.adapter.FuelCardOptionAdapter;
import com.melvolio.fuel.view.adapter.FuelRechargePackageAdapter;
import com.melvolio.fuel.view.adapter.RechargePlanAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FuelPackageRechargeActivity extends BaseTitleActivity<FuelPackageRechargePresenter> {

    /**
     * Its text must stay a plain integer string, because updatePrices, submitRecharge, the plan
     * dialog and the plus and minus buttons all parse it.
     */
    @BindView(R.id.monthly_amount)
    TextView monthlyAmountView;
    @BindView(R.id.recharge_scheme_months)
    TextView rechargeSchemeMonths;
    @BindView(R.id.recharge_list)
    RecyclerView rechargeList;
    @BindView(R.id.discount_price)
    TextView discountPriceView;
    @BindView(R.id.preferential_price)
    TextView preferentialPriceView;
    @BindView(R.id.fuel_card)
    View fuelCard;
    @BindView(R.id.fuel_card_no)
    TextView fuelCardNo;
    @BindView(R.id.fuel_card_name)
    TextView fuelCardName;
    @BindView(R.id.fuel_card_icon)
    ImageView fuelCardIcon;
    @BindView(R.id.btn_instant_recharge)
    TextView btnInstantRecharge;
    @BindView(R.id.coupon_num)
    TextView couponNumView;
    @BindView(R.id.add_card_layout)
    View addCardLayout;
    @BindView(R.id.get_card_layout)
    View getCardLayout;

    private FuelRechargePackageAdapter packageAdapter;
    private RechargePlanAdapter planAdapter;
    /**
     * The dialog is built on its first opening and reused afterwards, so it keeps showing the card
     * list it was first given.
     */
    BottomDialog cardOptionDialog;
    private TitleDialog rechargePlanDialog;

    /**
     * Set by refreshCard to the first cached card, or by a pick in the card dialog; submitRecharge
     * stops while this is null.
     */
    CardBean currentCard;
    /**
     * Set only by updatePrices, and only when it receives a non-null package.
     */
    private RechargeAmountBean selectedPackage;

    /**
     * Monthly amount times months, computed in updatePrices; it stays null until then, and the
     * coupon screen is sent "0" in that case.
     */
    private BigDecimal total;
    /**
     * An empty string means no coupon, and it is sent as is in the order parameters.
     */
    private String couponId = "";
    /**
     * couponPrice is the minimum total and couponReduction the amount taken off, both split from a
     * "condition,reduction" string in onActivityResult; couponDuration is the minimum number of
     * months.
     */
    private String couponPrice;
    private String couponReduction;
    private int couponDuration;
    private int type; // 0 购买套餐，1 修改

    private String checkId; // 当前选中的套餐id
    private ArrayList<CouponBean> coupons;

    @Override
    protected int getContentView() {
        return R.layout.activity_fuel_package_recharge;
    }

    @Override
    protected void initView() {
        // Registration is needed for onCardChangeEvent and is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        presenter = new FuelPackageRechargePresenter(this);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        initTitle();
        // The adapter must exist before any package data arrives, and updateViewByType must run
        // after type is read because it branches on it.
        initRechargeList();
        type = getIntent().getIntExtra("type", 0);
        checkId = getIntent().getStringExtra("checkId");
        updateViewByType();
    }

    private void initTitle() {
        setTitleWithAlignment("套餐充值", Gravity.CENTER_HORIZONTAL);
        setLeftIcon(R.drawable.back_icon);
    }

    /**
     * The cards argument is used only when the dialog is first built; later calls just show the
     * existing dialog.
     */
    private void showCardOptionDialog(List<CardBean> cards) {
        if (cardOptionDialog == null) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_cancel_recycle_view, null, false);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            view.findViewById(R.id.btn_cancel).setOnClickListener(v -> cardOptionDialog.dismiss());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            FuelCardOptionAdapter adapter = new FuelCardOptionAdapter(this);
            adapter.setData(cards);
            recyclerView.setAdapter(adapter);
            // Picking a card closes the dialog and redraws the card panel with the chosen card.
            adapter.setOnItemClickListener(bean -> {
                cardOptionDialog.dismiss();
                currentCard = bean;
                showCardInfo();
            });
            cardOptionDialog = new BottomDialog(this, view, 0.0F);
        }
        cardOptionDialog.show();
    }

    /**
     * Reads the global card cache: an empty list shows the add-card prompt, otherwise the first
     * card becomes current.
     */
    public void refreshCard() {
        if (MainApplication.getInstance().cards.size() == 0) {
            fuelCard.setVisibility(View.GONE);
            addCardLayout.setVisibility(View.VISIBLE);
        } else {
            currentCard = MainApplication.getInstance().cards.get(0);
            fuelCard.setVisibility(View.VISIBLE);
            addCardLayout.setVisibility(View.GONE);
            showCardInfo();
        }
    }

    /**
     * 初始化选项视图
     */
    private void initRechargeList() {
        // The adapter starts with no data; showRechargePackages fills it in later, laid out in a
        // four-column vertical grid.
        packageAdapter = new FuelRechargePackageAdapter(this, null);
        packageAdapter.bindRecyclerView(rechargeList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rechargeList.setLayoutManager(layoutManager);
        // 选择充值套餐
        packageAdapter.setOnItemClickListener(new FuelPackageRechargeAmountListener(this));
    }

    public void setCoupons(List<CouponBean> bindCoupons) {
        // The cast requires the caller to pass an ArrayList, otherwise it throws
        // ClassCastException.
        coupons = (ArrayList<CouponBean>) bindCoupons;
        couponNumView.setText(bindCoupons.size() + "张");
    }

    /**
     * Example: amount 500, 12 months, offer 0.95, coupon "5000,50" lasting 6 months. The total is
     * 6000, which passes both checks, so the price is 6000×0.95−50 = 5650.00 and the saving shown
     * is 350.00.
     */
    public void updatePrices(RechargeAmountBean bean, CharSequence amountText) {
        if (bean == null) return;
        selectedPackage = bean;
        String months = bean.getMontyTotal();
        rechargeSchemeMonths.setText(months);
        // A null amountText falls back to the package's default money; otherwise the amount the
        // user adjusted is kept.
        monthlyAmountView.setText(amountText == null ? bean.getMoney() : amountText);
        BigDecimal monthlyAmount = new BigDecimal(monthlyAmountView.getText().toString());
        // This local variable hides the TextView field of the same name for the rest of the
        // method.
        BigDecimal rechargeSchemeMonths = new BigDecimal(bean.getMontyTotal());
        BigDecimal discount = new BigDecimal(bean.getOffer());
        BigDecimal couponReduction = new BigDecimal(0);
        if (!TextUtils.isEmpty(this.couponReduction)) {
            couponReduction = new BigDecimal(this.couponReduction);
        }
        total = monthlyAmount.multiply(rechargeSchemeMonths);
        BigDecimal couponCondition = new BigDecimal(0);
        if (!TextUtils.isEmpty(couponPrice)) {
            couponCondition = new BigDecimal(couponPrice);
        }
        // With no coupon the condition is 0 and the duration is 0, so the check passes. A failing
        // coupon is cleared entirely and its reduction is zeroed before the price is computed.
        if (total.compareTo(couponCondition) < 0 || rechargeSchemeMonths.compareTo(new BigDecimal(couponDuration)) < 0) {
            couponPrice = null;
            this.couponReduction = null;
            couponDuration = 0;
            couponNumView.setText("请重新选择");
            couponId = "";
            showToastMessage("所选优惠券不满足条件");
            couponReduction = new BigDecimal(0);
        }
        // ROUND_DOWN truncates to whole cents, so 123.456 becomes 123.45.
        BigDecimal disPrice = total.multiply(discount).subtract(couponReduction).setScale(2, BigDecimal.ROUND_DOWN);
        BigDecimal preferential = total.subtract(disPrice).setScale(2, BigDecimal.ROUND_DOWN);
        discountPriceView.setText(disPrice.toPlainString() + "元");
        preferentialPriceView.setText("（省" + preferential.toPlainString() + "元）");
    }

    public void onOrderCreated(FuelCardOrderBean orderBean) {
        // The screen finishes after handing the order number, the real amount as a plain string
        // and the creation time to payment, so going back does not return here.
        Intent intent = new Intent(this, PaymentActivity.class); // 跳转支付
        intent.putExtra("orderNo", orderBean.getLoanNo());
        intent.putExtra("amount", orderBean.getLoanRealMoney().toPlainString());
        intent.putExtra("createTime", orderBean.getCreateTime());
        startActivity(intent);
        finish();
    }

    public void showRechargePackages(List<RechargeAmountBean> packages) {
        // checkId comes from the intent and lets the adapter mark that package as already
        // selected.
        packageAdapter.setData(packages, checkId); // 套餐数据初始化
    }

    /**
     * The checks run in order: card present, then a nonzero amount, then a package with an id. The
     * first one that fails shows its toast and stops.
     */
    private void submitRecharge() {
        if (currentCard == null) {
            showToastMessage("请添加油卡");
            return;
        }
        String number = monthlyAmountView.getText() == null ? null : monthlyAmountView.getText().toString().trim();
        // Integer.valueOf throws on text that is not an integer; the empty case is caught first.
        if (TextUtils.isEmpty(number) || Integer.valueOf(number) == 0) {
            showToastMessage("请选择每月充值金额");
            return;
        }
        if (selectedPackage == null || TextUtils.isEmpty(selectedPackage.getId())) {
            showToastMessage("请选择优惠套餐");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("cardNumber", currentCard.getCardNumber());
        params.put("type", currentCard.getCardType());
        params.put("couponId", couponId);
        params.put("fuelAccount", number);
        params.put("fuelPackageId", selectedPackage.getId());
        presenter.createRechargeOrder(params);
    }

    /**
     * Runs the same checks as submitRecharge except the card check, and returns null on failure.
     * It also adds the coupon reduction string, which may be null, and the whole package object.
     */
    private HashMap<String, Object> fillRechargeParams(HashMap<String, Object> params) {
        String number = monthlyAmountView.getText() == null ? null : monthlyAmountView.getText().toString().trim();
        if (TextUtils.isEmpty(number) || Integer.valueOf(number) == 0) {
            showToastMessage("请选择每月充值金额");
            return null;
        }
        if (selectedPackage == null || TextUtils.isEmpty(selectedPackage.getId())) {
            showToastMessage("请选择优惠套餐");
            return null;
        }
        params.put("couponId", couponId);
        params.put("fuelAccount", number);
        params.put("fuelPackageId", selectedPackage.getId());
        params.put("reduction", couponReduction);
        params.put("fuelPackage", selectedPackage);
        return params;
    }


    @OnClick({R.id.title_back_btn, R.id.btn_switch, R.id.btn_coupon, R.id.btn_instant_recharge, R.id.cut_monthly_amount_btn, R.id.add_monthly_amount_btn,
            R.id.btn_recharge_plan, R.id.add_card_layout})
    void onClicked(View view) {
        // Every id listed in @OnClick arrives here; the binding attaches the listeners and this
        // switch routes each click by view id.
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_switch:
                // A null cache means the cards were never loaded, whereas an empty list still
                // opens the dialog.
                if (MainApplication.getInstance().cards == null) {
                    showToastMessage("油卡获取失败");
                    return;
                }
                showCardOptionDialog(MainApplication.getInstance().cards);
                break;
            case R.id.btn_coupon:
                Intent intent = new Intent(this, AvailableFuelCouponActivity.class);
                intent.putExtra("totalAmount", total == null ? "0" : total.toPlainString());
                intent.putExtra("months", rechargeSchemeMonths.getText().toString());
                // onActivityResult does not check request code 1; it treats any OK result as a
                // chosen coupon.
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_instant_recharge:
                switch (type) {
                    case 0:
                        submitRecharge();
                        break;
                    case 1:
                        // Type 1 returns the params map to the caller as the result and closes; a failed
                        // check keeps the screen open with its toast.
                        Intent resultIntent = new Intent();
                        HashMap<String, Object> extraParams = new HashMap<>();
                        if (fillRechargeParams(extraParams) == null) break;
                        resultIntent.putExtra("params", extraParams);
                        setResult(RESULT_OK, resultIntent);
                        finish();
                        break;
                }
                break;
            case R.id.cut_monthly_amount_btn:
                CharSequence cutStr = monthlyAmountView.getText();
                try {
                    Integer cutM = Integer.valueOf(cutStr.toString());
                    // At 0 it returns without recomputing; otherwise it subtracts 100. A parse
                    // failure leaves the text unchanged and still recomputes.
                    if (cutM == 0) return;
                    cutM -= 100;
                    monthlyAmountView.setText(cutM + "");
                } catch (Exception ignore) {
                }
                // updatePrices returns at once while no package is selected.
                updatePrices(selectedPackage, monthlyAmountView.getText());
                break;
            case R.id.add_monthly_amount_btn:
                CharSequence addStr = monthlyAmountView.getText();
                try {
                    Integer add = Integer.valueOf(addStr.toString());
                    add += 100;
                    monthlyAmountView.setText(add + "");
                } catch (Exception ignore) {
                }
                updatePrices(selectedPackage, monthlyAmountView.getText());
                break;
            case R.id.btn_recharge_plan:
                // The dialog cannot be built before a package is chosen. Once built, later opens
                // only refresh the plan data and the title.
                if (rechargePlanDialog == null) {
                    if (selectedPackage == null) return;
                    @SuppressLint("InflateParams") View content = LayoutInflater.from(this).inflate(R.layout.recharge_plan_list, null, false);
                    RecyclerView planList = content.findViewById(R.id.recharge_plan_list);
                    planList.setLayoutManager(new LinearLayoutManager(this));
                    int months = Integer.valueOf(rechargeSchemeMonths.getText().toString());
                    planAdapter = new RechargePlanAdapter(this, monthlyAmountView.getText().toString(), months);
                    planList.setAdapter(planAdapter);
                    rechargePlanDialog = new TitleDialog(this, "充值计划-" + months + "个月", content);
                } else {
                    int months = Integer.valueOf(rechargeSchemeMonths.getText().toString());
                    planAdapter.updateData(monthlyAmountView.getText().toString(), months);
                    rechargePlanDialog.setTitle("充值计划-" + months + "个月");
                }
                rechargePlanDialog.show();
                break;
            case R.id.add_card_layout:
                startActivity(new Intent(this, BindFuelCardActivity.class)); // 添加油卡
                break;
        }
    }

    /**
     * Type 0 shows the cached cards or loads them and hides the get-card layout. Type 1 hides the
     * card panels, shows the get-card layout and relabels the action button. Both types then load
     * packages and coupons.
     */
    public void updateViewByType() {
        switch (type) {
            case 0: // 购买
                if (MainApplication.getInstance().cards == null) {
                    //加载加油卡
                    presenter.loadCards();
                } else {
                    refreshCard();
                }
                getCardLayout.setVisibility(View.GONE);
                break;
            case 1: // 修改
                addCardLayout.setVisibility(View.GONE);
                fuelCard.setVisibility(View.GONE);
                getCardLayout.setVisibility(View.VISIBLE);
                btnInstantRecharge.setText(R.string.confirm_text);
                break;
        }
        // 加载套餐，优惠券
        presenter.loadRechargeAmounts(1);
        presenter.loadCoupons(1);
    }

    final void showCardInfo() {
        if (currentCard == null) {
            showToastMessage("当前油卡为空");
            return;
        }
        // The text shows the formatted number while the tag keeps the raw number.
        fuelCardNo.setText(PhoneUtils.formatCardNumber(currentCard.getCardNumber()));
        fuelCardNo.setTag(currentCard.getCardNumber());
        // Only card types 1 and 2 change the icon, name and background; any other type leaves the
        // previous card's look in place.
        switch (currentCard.getCardType()) {
            case 1:
                fuelCardIcon.setImageResource(R.drawable.cnpc_icon);
                fuelCardName.setText(R.string.cnpc_text);
                fuelCard.setBackgroundResource(R.drawable.cnpc_bg);
                break;
            case 2:
                fuelCardIcon.setImageResource(R.drawable.sinopec_icon);
                fuelCardName.setText(R.string.sinopec_text);
                fuelCard.setBackgroundResource(R.drawable.sinopec_bg);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The id and duration are stored before the format check. Only a two-part price such as
        // "100,10" sets the condition to 100 and the reduction to 10 and recalculates the prices.
        if (resultCode == RESULT_OK) {
            CouponBean gotCoupon = (CouponBean) data.getSerializableExtra("data");
            couponId = gotCoupon.getId();
            String[] couponPrices = gotCoupon.getCouponPrice().split(",");
            couponDuration = gotCoupon.getDuration();
            if (couponPrices != null && couponPrices.length == 2) {
                this.couponPrice = couponPrices[0];
                couponReduction = couponPrices[1];
                couponNumView.setText("优惠¥" + couponPrices[1]);
                updatePrices(selectedPackage, monthlyAmountView.getText());
            }
        }
    }

    /**
     * Any card change reloads the card list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardChangeEvent(CardChangeEvent event) {
        presenter.loadCards();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Open dialogs are dismissed so their windows do not outlive the activity.
        if (null != rechargePlanDialog) rechargePlanDialog.dismiss();
        if (null != cardOptionDialog) cardOptionDialog.dismiss();
        EventBus.getDefault().unregister(this);
    }

}
