/*
 * Displays one call-charge order passed in the serialized "data" extra. It shows the paid and
 * saved amounts, a direct top-up or package label, the status, phone, order number and creation
 * time. initView sets up the presenter, wraps the content in a state helper, styles the toolbar,
 * then reads the extra and renders it. The cancel and pay buttons each open a confirm dialog,
 * which is built on first use. Each dialog's callback is a separate listener class given this
 * activity.
 */
package com.melvolio.fuel.view.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.CallChargeOrderDetailPresenter;
import ui.dialog.ConfirmDialog;
import ui.state.BaseLoadAdapter;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;
import com.melvolio.fuel.entity.CallChargeOrderBean;
import com.githang.statusbar.StatusBarCompat;

import java.math.BigDecimal;

public class CallChargeOrderDetailActivity extends BaseTitleActivity<CallChargeOrderDetailPresenter> {

    @BindView(R.id.content_view) View contentView;
    @BindView(R.id.recharge_type) TextView rechargeTypeView;
    @BindView(R.id.recharge_type2) TextView rechargeTypeView2;
    @BindView(R.id.order_status) TextView orderStatusView;
    @BindView(R.id.actual_amount) TextView actualAmountView;
    @BindView(R.id.save_amount) TextView saveAmountView;
    @BindView(R.id.recharge_content) TextView rechargeContentView;
    @BindView(R.id.name) TextView nameView;
    @BindView(R.id.phone) TextView phoneView;
    @BindView(R.id.order_phone) TextView orderPhoneView;
    @BindView(R.id.order_no) TextView orderNoView;
    @BindView(R.id.create_time) TextView createTimeView;
    @BindView(R.id.btn_layout) View btnLayout;
    /**
     * Each dialog is created on its first show and reused afterwards, so its callback is attached
     * only once.
     */
    private ConfirmDialog confirmDialog;
    private ConfirmDialog confirmPayDialog;
    CallChargeOrderBean data;
    private Handler mHandler;

    private void initToolbar() {
        setTitleResWithAlignment(R.string.call_charge_order_text, 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    private void showCancelOrderDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, null, getString(R.string.cancel_order_hint));
            confirmDialog.setCallback(new CallChargeCancelConfirmListener(this));
        }

        confirmDialog.show();
    }

    private void showConfirmPayDialog() {
        if (confirmPayDialog == null) {
            confirmPayDialog = new ConfirmDialog(this, null, getString(R.string.confirm_pay_hint));
            confirmPayDialog.setCallback(new CallChargePayConfirmListener(this));
        }

        confirmPayDialog.show();
    }

    @Override
    protected void initView() {
        presenter = new CallChargeOrderDetailPresenter();
        // init must run before getDefault so that the default helper is configured with a
        // BaseLoadAdapter before it wraps contentView.
        RecyclerStateHelper.init(new BaseLoadAdapter());
        statusHelper = RecyclerStateHelper.getDefault().wrap(contentView);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        initToolbar();
        // If the extra is missing, data stays null and showOrderDetail shows a failure toast
        // instead of rendering.
        data = (CallChargeOrderBean) getIntent().getSerializableExtra("data");
        showOrderDetail();
    }

    @OnClick({R.id.title_back_btn, R.id.btn_cancel_order, R.id.btn_go_pay})
    void onClicked(View view) {
        switch (view.getId()) {
        case R.id.title_back_btn:
            finish();
            break;
        case R.id.btn_cancel_order:
            showCancelOrderDialog();
            break;
        case R.id.btn_go_pay:
            showConfirmPayDialog();
            break;
        }
    }

    public void onPageReady() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Returns early when data is null. Otherwise, this fills every field from the bean.
     */
    public void showOrderDetail() {
        if (data == null) {
            showToastMessage("获取数据失败");
            return;
        }
        phoneView.setText(data.getPhone());

        // stripTrailingZeros followed by toPlainString trims decimals without exponent notation.
        // For example, 50.00 minus a real payment of 48.50 shows "1.5", and 100 prints as "100"
        // rather than "1E+2".
        BigDecimal money = data.getMoney().stripTrailingZeros();
        String saveMoneyText = money.subtract(data.getLoanRealMoney()).stripTrailingZeros().toPlainString();

        actualAmountView.setText(data.getLoanRealMoney().stripTrailingZeros().toPlainString());
        saveAmountView.setText(saveMoneyText);
        // 0 labels the order as a direct top-up showing the money amount, and 1 labels it as a
        // package showing the month count. Any other value leaves these four views as the layout
        // set them.
        int isPackage = data.getIsPackage();
        switch (isPackage) {
        case 0:
            nameView.setText(money.toPlainString() + "元话费直充");
            rechargeTypeView.setText("话费直充");
            rechargeTypeView2.setText("话费直充");
            rechargeContentView.setText(money.toPlainString() + "元");
            break;
        case 1:
            nameView.setText(data.getMontyTotal() + "个月充值套餐");
            rechargeTypeView.setText("话费套餐");
            rechargeTypeView2.setText("话费套餐");
            rechargeContentView.setText(data.getMontyTotal() + "个月");
            break;
        }

        // Only status 0, pending payment, reveals the cancel and pay buttons. Statuses 1 to 3 only
        // set the text, and an unknown value changes neither.
        int status = data.getStatus();
        switch (status) {
        case 0:
            orderStatusView.setText(R.string.order_pending_payment_text);
            btnLayout.setVisibility(View.VISIBLE);
            break;
        case 1:
            orderStatusView.setText(R.string.order_processing_text);
            break;
        case 2:
            orderStatusView.setText(R.string.order_closed_text);
            break;
        case 3:
            orderStatusView.setText(R.string.order_completed_text);
            break;
        }

        orderPhoneView.setText(data.getPhone());
        orderNoView.setText(data.getLoanNo());
        createTimeView.setText(data.getCreateTime());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_call_charge_order_detail;
    }
}
