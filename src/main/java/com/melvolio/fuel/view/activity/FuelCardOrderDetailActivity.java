/*
 * Shows one fuel card recharge order passed in the intent, fills its labels from the bean, and
 * offers cancel, pay and copy actions. bindOrderData derives the displayed amounts and status
 * text. For unpaid orders it also parses the creation time, posts a countdown task on mHandler and
 * shows the action buttons. Payment data arrives in onPayDataReceived and goes either to the
 * Alipay SDK on an RxJava io thread or to the WeChat SDK. A WechatPayResultEvent on EventBus
 * closes the screen and posts an OrderEvent, and onDestroy unregisters, clears the handler queue
 * and disposes the pay subscription.
 */
package com.melvolio.fuel.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.entity.FuelCardOrderBean;
import com.melvolio.fuel.entity.event.OrderEvent;
import com.melvolio.fuel.entity.event.WechatPayResultEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.presenter.OrderDetailPresenter;
import ui.dialog.ConfirmDialog;

public class FuelCardOrderDetailActivity extends BaseTitleActivity<OrderDetailPresenter> {

    @BindView(R.id.content_view)
    View contentView;
    @BindView(R.id.btn_layout)
    View btnLayout;
    @BindView(R.id.fuel_card_type)
    TextView fuelCardTypeView;
    @BindView(R.id.name)
    TextView nameView;
    @BindView(R.id.actual_amount)
    TextView actualAmountView;
    @BindView(R.id.save_amount)
    TextView saveAmountView;
    @BindView(R.id.header_order_status)
    TextView headerOrderStatusView;
    @BindView(R.id.fuel_card_no)
    TextView fuelCardNoView;
    @BindView(R.id.recharge_type)
    TextView rechargeTypeView;
    @BindView(R.id.order_status)
    TextView orderStatusView;
    @BindView(R.id.order_status_desc)
    TextView orderStatusDescView;
    @BindView(R.id.recharge_type2)
    TextView rechargeTypeView2;
    @BindView(R.id.recharge_content)
    TextView rechargeContentView;
    @BindView(R.id.order_no)
    TextView orderNoView;
    @BindView(R.id.discount_reduction)
    TextView discountReductionView;
    @BindView(R.id.create_time)
    TextView createTimeView;
    @BindView(R.id.express_delivery_name)
    TextView expressDeliveryName;
    @BindView(R.id.express_delivery_no)
    TextView expressDeliveryNo;

    /**
     * Created only for status 0 orders, so it stays null otherwise and onDestroy checks for that.
     */
    Handler mHandler;
    /**
     * Creation time in epoch milliseconds, set only for status 0, and left at its earlier value (0
     * at first) if parsing fails.
     */
    long createTime;

    /**
     * Read once from the intent extra "data"; if it is null, bindOrderData shows a failure toast
     * and leaves the views unfilled.
     */
    FuelCardOrderBean data;
    /**
     * Holds the Alipay subscription so onDestroy can dispose it if the screen closes mid-payment.
     */
    private io.reactivex.disposables.Disposable payDisposable;
    PayTask payTask;
    private IWXAPI wxApi;
    private ConfirmDialog cancelOrderDialog;
    private ConfirmDialog payDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_fuel_card_order_detail;
    }

    private void initTitleBar() {
        setTitleResWithAlignment(R.string.fuel_card_order_text, 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; EventBus keeps registered subscribers
        // referenced until then.
        EventBus.getDefault().register(this);
        presenter = new OrderDetailPresenter(this);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        initTitleBar();

        // Must be read before bindOrderData, which depends on it.
        data = (FuelCardOrderBean) getIntent().getSerializableExtra("data");

        //绑定数据
        bindOrderData();
    }

    @OnClick({R.id.btn_cancel_order, R.id.btn_go_pay, R.id.title_back_btn, R.id.btn_copy})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_cancel_order://取消订单
                showCancelOrderDialog();
                break;
            case R.id.btn_go_pay://确认支付
                showConfirmPayDialog();
                break;
            case R.id.btn_copy:
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, orderNoView.getText()));
                break;
        }
    }

    /**
     * 显示取消订单弹窗
     */
    private void showCancelOrderDialog() {
        // The cancel dialog is built once and reused, with FuelCardOrderCancelConfirmListener handling its buttons.
        if (cancelOrderDialog == null) {
            cancelOrderDialog = new ConfirmDialog(this, null, getString(R.string.cancel_order_hint));
            cancelOrderDialog.setCallback(new FuelCardOrderCancelConfirmListener(this));
        }
        cancelOrderDialog.show();
    }

    /**
     * 显示确认支付弹窗
     */
    private void showConfirmPayDialog() {
        // The pay dialog is built once and reused, with FuelCardOrderPayConfirmListener handling its buttons.
        if (payDialog == null) {
            payDialog = new ConfirmDialog(this, null, getString(R.string.confirm_pay_hint));
            payDialog.setCallback(new FuelCardOrderPayConfirmListener(this));
        }
        payDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes any callbacks still queued on the handler, including the posted
        // FuelCardOrderDetailCountdownTask.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Disposing stops the result consumer from running against this activity after it is
        // destroyed.
        if (payDisposable != null) {
            payDisposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChangeEvent(WechatPayResultEvent event) {
        // Closes this screen on any WeChat payment result event without inspecting it, then
        // notifies other subscribers through an OrderEvent.
        finish();
        //发布订单事件
        OrderEvent orderEvent = new OrderEvent(2);
        EventBus.getDefault().post(orderEvent);
    }

    public void bindOrderData() {
        if (data == null) {
            showToastMessage("获取数据失败");
            return;
        }
        // Card types other than 1 and 2 leave the card type label as laid out.
        switch (data.getCardType()) {
            case 1:
                fuelCardTypeView.setText(R.string.cnpc_text);
                break;
            case 2:
                fuelCardTypeView.setText(R.string.sinopec_text);
                break;
        }

        //我充值的数额，去除无意义的 0
        BigDecimal money = data.getMoney().stripTrailingZeros();
        //我节省的费用（节省=充值额度-实付）
        BigDecimal save = money.subtract(data.getLoanRealMoney()).stripTrailingZeros();
        BigDecimal actualPrice = data.getLoanRealMoney().stripTrailingZeros();

        // stripTrailingZeros can leave a negative scale (100.00 becomes 1E+2); e.g. money 100.00
        // and real money 95.50 show 100 charged, 95.5 paid and 4.5 saved.
        String saveStr = save.toPlainString();//转化为非科学计数法

        actualAmountView.setText(actualPrice.toPlainString());
        saveAmountView.setText(saveStr);

        // isPackage 0 labels the order by the recharge amount and 1 by the month count; other
        // values leave these four labels unchanged.
        switch (data.getIsPackage()) {
            case 0:
                nameView.setText(money.toPlainString() + "元油卡直冲");
                rechargeTypeView.setText("油卡直冲");
                rechargeTypeView2.setText("油卡直冲");
                rechargeContentView.setText(money.toPlainString() + "元");
                break;
            case 1:
                nameView.setText(data.getMontyTotal() + "个月套餐充值");
                rechargeTypeView.setText("套餐充值");
                rechargeTypeView2.setText("套餐充值");
                rechargeContentView.setText(data.getMontyTotal() + "个月");
                break;
        }
        switch (data.getStatus()) {
            case 0:
                headerOrderStatusView.setText(R.string.order_pending_payment_text);
                orderStatusView.setText(R.string.order_pending_payment_text);
                // On ParseException the trace is printed and createTime keeps its earlier value,
                // but the countdown is still posted.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    createTime = sdf.parse(data.getCreateTime()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mHandler = new Handler();
                // The countdown task receives this activity and runs on the main thread through
                // mHandler; only status 0 shows the cancel and pay buttons.
                mHandler.post(new FuelCardOrderDetailCountdownTask(this));
                btnLayout.setVisibility(View.VISIBLE);
                break;
            // Statuses 1 to 3 also set a description, while status 0 leaves the description view
            // as laid out; other statuses change no status text.
            case 1:
                headerOrderStatusView.setText(R.string.order_processing_text);
                orderStatusView.setText(R.string.order_processing_text);
                orderStatusDescView.setText(R.string.order_processing_desc_text);

                break;
            case 2:
                headerOrderStatusView.setText(R.string.order_closed_text);
                orderStatusView.setText(R.string.order_closed_text);
                orderStatusDescView.setText(R.string.order_closed_desc_text);
                break;
            case 3:
                headerOrderStatusView.setText(R.string.order_completed_text);
                orderStatusView.setText(R.string.order_completed_text);
                orderStatusDescView.setText(R.string.order_completed_desc_text);
                break;
        }

        fuelCardNoView.setText(data.getCardNum());
        orderNoView.setText(data.getLoanNo());
        createTimeView.setText(data.getCreateTime());
        // Repeats the saved amount with a minus sign, e.g. "-4.5元".
        discountReductionView.setText("-"+saveStr+"元");

    }


    /**
     * data must be non-null here; for payType 1 payStr is converted with toString, for payType 2
     * it is cast to a Map of WeChat request fields, and other pay types do nothing.
     */
    public void onPayDataReceived(Object payStr) {

        if (data.getPayType() == 1) {//支付宝支付
            requestAlipayPayment(payStr.toString());
        } else if (data.getPayType() == 2) {//微信支付
            startWechatPay((Map<String, String>) payStr);
        }
    }

    /**
     * 访问支付宝API支付
     */
    private void requestAlipayPayment(String payInfo) {

        // The pay work runs on an io thread, and its result is handed to
        // FuelCardOrderDetailPayResultConsumer on the main thread.
        payDisposable = io.reactivex.Observable.create(new FuelCardOrderDetailPaySubscriber(FuelCardOrderDetailActivity.this, payInfo))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FuelCardOrderDetailPayResultConsumer(FuelCardOrderDetailActivity.this));
    }

    private void startWechatPay(Map<String, String> payInfo) {
        // The app id from the pay data is stored on the application and used both to register the
        // API and as the request's appId.
        MainApplication.getInstance().deviceId = payInfo.get("appid");

        // The WeChat API object is created once per activity and reused for later payments.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(FuelCardOrderDetailActivity.this, null);
        }
        wxApi.registerApp(MainApplication.getInstance().deviceId);

        PayReq payReq = new PayReq();
        payReq.appId = MainApplication.getInstance().deviceId;
        // Each request field comes from the matching lowercase key in payInfo, and a missing key
        // leaves that field null.
        payReq.partnerId = payInfo.get("partnerid");
        payReq.prepayId = payInfo.get("prepayid");
        payReq.packageValue = payInfo.get("package");
        payReq.nonceStr = payInfo.get("noncestr");
        payReq.timeStamp = payInfo.get("timestamp");
        payReq.sign = payInfo.get("sign");

        // No result is returned here; this screen reacts to a payment outcome only through
        // onOrderChangeEvent.
        wxApi.sendReq(payReq);
    }

}
