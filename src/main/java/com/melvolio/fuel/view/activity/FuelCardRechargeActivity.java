/*
 * Lets the user choose a fuel card and a recharge amount, then creates a recharge order and moves
 * to payment. The selection lives in selectedCard and selectedAmount, set by showCard and
 * showAmount. An optional couponId comes back from another screen. submitRecharge reads all three
 * to build the order request. Cards come from the application's shared list, fetched through the
 * presenter when it is null and fetched again whenever a CardChangeEvent arrives.
 * navigateToPayment passes the created order's number, amount and time to PaymentActivity and
 * closes this screen.
 */
package com.melvolio.fuel.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.entity.CardBean;
import com.melvolio.fuel.entity.FuelCardOrderBean;
import com.melvolio.fuel.entity.RechargeAmountBean;
import com.melvolio.fuel.entity.event.CardChangeEvent;
import com.melvolio.fuel.view.adapter.FuelCardOptionAdapter;
import com.melvolio.fuel.view.adapter.RechargeAmountAdapter;
import core.fuel.app.common.util.PhoneUtils;
import app.presenter.FuelCardRechargePresenter;
import ui.dialog.BottomDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FuelCardRechargeActivity extends BaseTitleActivity<FuelCardRechargePresenter> {

    private RechargeAmountAdapter rechargeAmountAdapter;
    @BindView(R.id.btn_add_fuel_card)
    View btnAddFuelCard;
    @BindView(R.id.recharge_list)
    RecyclerView rechargeRecyclerView;
    @BindView(R.id.fuel_card)
    View fuelCard;
    @BindView(R.id.fuel_card_icon)
    ImageView fuelCardIcon;
    @BindView(R.id.fuel_card_name)
    TextView fuelCardName;
    @BindView(R.id.fuel_card_no)
    TextView fuelCardNo;
    @BindView(R.id.discount_price)
    TextView discountPriceView;
    @BindView(R.id.preferential_price)
    TextView preferentialPriceView;

    BottomDialog cardOptionDialog;

    /**
     * Set only in showCard, after its null check; submitRecharge refuses to go on while it is
     * null.
     */
    private CardBean selectedCard;
    private RechargeAmountBean selectedAmount;
    /**
     * Stays null until a result comes back with RESULT_OK; it is sent as an empty string while
     * null.
     */
    private String couponId;


    private void showCardSelector(List<CardBean> cards) {
        if (cardOptionDialog == null) {
            View content = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_cancel_recycle_view, null, false);
            RecyclerView recyclerView = content.findViewById(R.id.recycler_view);
            View cancelBtn = content.findViewById(R.id.btn_cancel);
            cancelBtn.setOnClickListener(v -> cardOptionDialog.dismiss());

            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            FuelCardOptionAdapter adapter = new FuelCardOptionAdapter(this);
            adapter.setData(cards);
            recyclerView.setAdapter(adapter);
            // Picks here go through FuelCardRechargeOptionListener, which is given this activity.
            adapter.setOnItemClickListener(new FuelCardRechargeOptionListener(this));

            cardOptionDialog = new BottomDialog(this, content, 0.0F);
        }
        cardOptionDialog.show();
    }

    private void setupTitle() {
        setTitleWithAlignment("油卡充值", 1);
        setLeftIcon(R.drawable.back_icon);

    }

    /**
     * A null card leaves the previous selection and views untouched and only shows a toast.
     */
    void showCard(CardBean card) {
        if (card == null) {
            showToastMessage("当前油卡为空");
            return;
        }
        selectedCard = card;
        fuelCardNo.setText(PhoneUtils.formatCardNumber(card.getCardNumber()));
        // The raw number is kept as the view's tag, since the text holds the formatted form.
        fuelCardNo.setTag(card.getCardNumber());
        // Types 1 and 2 each set their own icon, name and background; any other type keeps
        // whatever the card view showed before, while the number still updates.
        switch (card.getCardType()) {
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

    private void submitRecharge() {
        if (selectedCard == null) {
            showToastMessage("请添加油卡");
            return;
        }
        // selectedAmount is set only by showAmount, when an amount is tapped.
        if (selectedAmount == null || TextUtils.isEmpty(selectedAmount.getId())) {
            showToastMessage("请选择充值金额");
            return;
        }

        // With no coupon chosen, couponId is sent as an empty string rather than left out, so the
        // request always carries all four keys.
        Map<String, Object> params = new HashMap<>();
        params.put("cardNumber", selectedCard.getCardNumber());
        params.put("type", selectedCard.getCardType());
        params.put("fuelPackageId", selectedAmount.getId());
        params.put("couponId", couponId == null ? "" : couponId);

        presenter.createOrder(params);

    }

    private void setupRechargeList() {
        rechargeAmountAdapter = new RechargeAmountAdapter(this, null);
        rechargeAmountAdapter.attachToRecyclerView(rechargeRecyclerView);
        // Three amounts per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rechargeRecyclerView.setLayoutManager(gridLayoutManager);
        // The tapped amount becomes the selection through showAmount.
        rechargeAmountAdapter.setOnItemClickListener(new FuelCardRechargeAmountListener(this));
    }

    public void showRechargeAmounts(List<RechargeAmountBean> data) {
        rechargeAmountAdapter.setData(data);
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The presenter has to exist before the load calls below.
        presenter = new FuelCardRechargePresenter(this);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        setLightStatusBar(false);
        setupTitle();
        setupRechargeList();
        presenter.loadRechargeAmounts(2);
        // A null list means cards were never fetched, so they are loaded; an existing list, even
        // an empty one, is shown at once through refreshCard.
        if (MainApplication.getInstance().cards == null) {
            presenter.loadCardList();
        } else {
            refreshCard();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Every RESULT_OK result, whatever its requestCode, sets couponId from this extra;
            // getStringExtra gives null when the extra is missing, which clears the coupon.
            couponId = data.getStringExtra("couponId");

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardChangeEvent(CardChangeEvent event) {
        presenter.loadCardList();
    }


    @OnClick({R.id.title_back_btn, R.id.btn_add_fuel_card, R.id.btn_switch, R.id.btn_coupon, R.id.btn_instant_recharge})
    void onClicked(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_instant_recharge:
                submitRecharge();
                break;
            case R.id.btn_add_fuel_card:
                startActivity(new Intent(this, BindFuelCardActivity.class));
                break;
            case R.id.btn_switch:
                // Only a null list is rejected; an empty list still opens the selector, with no
                // rows.
                if (MainApplication.getInstance().cards == null) {
                    showToastMessage("油卡获取失败");
                    return;
                }
                showCardSelector(MainApplication.getInstance().cards);
                break;

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed so a showing dialog does not outlive the activity's window.
        if (cardOptionDialog != null) cardOptionDialog.dismiss();
        // Without unregistering, EventBus would keep a reference to the destroyed activity and
        // keep delivering onCardChangeEvent to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新卡
     */
    public void refreshCard() {
        // Expects cards to be non-null and always shows the first card, switching between the card
        // view and the add-card button.
        if (MainApplication.getInstance().cards.size() != 0) {
            CardBean card = MainApplication.getInstance().cards.get(0);
            fuelCard.setVisibility(View.VISIBLE);
            btnAddFuelCard.setVisibility(View.GONE);
            showCard(card);
        } else {
            fuelCard.setVisibility(View.GONE);
            btnAddFuelCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: offer "100,4.5" gives price 100 and saving 4.5, so the price view reads 95.50元 and
     * the saving view shows 4.5 as written; ROUND_DOWN truncates, so "10,0.005" gives 9.99.
     */
    public void showAmount(RechargeAmountBean data) {
        if (data == null) return;
        // The amount is selected before the offer is parsed, so an offer without a comma still
        // counts as a choice for submitRecharge, but the two price views are left unchanged.
        selectedAmount = data;
        String offer = data.getOffer();
        String[] offerParts = offer.split(",");
        if (offerParts == null || offerParts.length <= 1) return;
        // A part that is not a valid number throws NumberFormatException here.
        BigDecimal price = new BigDecimal(offerParts[0]);
        BigDecimal saving = new BigDecimal(offerParts[1]);
        discountPriceView.setText(price.subtract(saving).setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + "元");

        preferentialPriceView.setText("（省" + offerParts[1] + "元）");
    }

    public void navigateToPayment(FuelCardOrderBean data) {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("orderNo", data.getLoanNo());
        // toPlainString avoids exponent notation, so 1E+2 is sent as 100.
        intent.putExtra("amount", data.getLoanRealMoney().toPlainString());
        intent.putExtra("createTime", data.getCreateTime());
        startActivity(intent);
        // finish after startActivity closes this screen, so going back from payment skips it.
        finish();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_fuel_card_recharge;
    }
}
