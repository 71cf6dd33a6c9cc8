/*
 * Payment screen. It shows the amount from the launching intent, posts a ten-minute countdown task
 * on the main handler and lets the user pick one of three payment methods. On confirm it sends the
 * order to PaymentPresenter. A "params" map in the intent switches the screen to the call-charge
 * flow (payCallCharge and the call-charge order list); otherwise the fuel-card order flow is used.
 * startPayment hands an order to Alipay on a background thread or to the WeChat SDK, and a
 * WechatPayResultEvent closes the screen and opens the matching order list.
 */
package com.melvolio.fuel.view.activity;

import android.content.Intent;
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
import com.melvolio.fuel.conpoment.widget.CheckImageView;
import com.melvolio.fuel.entity.event.WechatPayResultEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.presenter.PaymentPresenter;

//支付界面
public class PaymentActivity extends BaseActivity<PaymentPresenter> {
    @BindView(R.id.header)
    View header;
    @BindView(R.id.pay_amount)
    TextView payAmount;
    @BindView(R.id.countdown)
    TextView countdown;
    @BindView(R.id.aili_payment)
    CheckImageView ailiPayment;
    @BindView(R.id.wechat_payment)
    CheckImageView wechatPayment;
    @BindView(R.id.quick_payment)
    CheckImageView quickPayment;
    /**
     * Runs the countdown task; onDestroy removes everything pending on it.
     */
    Handler mHandler = new Handler();
    //1 阿里 2 微信 3 快捷
    private int type = 1;
    /**
     * Non-null only when the intent carried "params". It then picks payCallCharge on confirm and
     * the call-charge order list after payment.
     */
    private Map<String, Object> extraParams;
    PayTask payTask;
    private String amount;
    /**
     * Epoch milliseconds. It is set to the current time for call-charge payments, parsed from the
     * intent otherwise, and stays 0 if parsing fails.
     */
    long createTime = 0;
    /**
     * Keeps the Alipay subscription so onDestroy can stop its result from arriving after the
     * screen is gone.
     */
    private io.reactivex.disposables.Disposable payDisposable;

    //调第三方支付
    private void submitPaymentRequest() {
        // The order number, the amount string as received, and the payment type code are sent
        // together.
        String orderNo = getIntent().getStringExtra("orderNo");
        Map<String, Object> params = new HashMap<>();
        params.put("loanNo", orderNo);
        params.put("loanRealMoney", amount);
        params.put("payType", type);
        presenter.pay(params);
    }

    @OnClick({R.id.title_back_btn, R.id.btn_confirm, R.id.btn_aili_payment, R.id.btn_wechat_payment, R.id.btn_quick_payment})
    void onClicked(View view) {
        // Each payment button checks its own box, unchecks the other two and sets the matching
        // type code, so the checked state and type stay in step.
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_confirm:
                // With extraParams, confirm goes to payCallCharge. Without them, it goes to pay.
                if (extraParams != null) {
                    submitCallChargePayment(extraParams);
                } else {
                    submitPaymentRequest();
                }
                break;
            case R.id.btn_aili_payment:
                // startPayment reads these checked states, while the request reads type, so both
                // must change together.
                ailiPayment.setChecked(true);
                wechatPayment.setChecked(false);
                quickPayment.setChecked(false);
                type = 1;
                break;
            case R.id.btn_quick_payment:
                quickPayment.setChecked(true);
                ailiPayment.setChecked(false);
                wechatPayment.setChecked(false);
                type = 3;
                break;
            case R.id.btn_wechat_payment:
                wechatPayment.setChecked(true);
                ailiPayment.setChecked(false);
                quickPayment.setChecked(false);
                type = 2;
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            // A null token removes all posted callbacks, so the countdown stops updating views
            // after destroy.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (payDisposable != null) {
            payDisposable.dispose();
        }
    }

    //启动支付
    public void startPayment(Object order) {
        // The branch is chosen by the checked state. If quick payment is checked, neither branch
        // runs.
        if (ailiPayment.isChecked()) {
            // For Alipay the order is used as its string form.
            payWithAlipay(order.toString());
        } else if (wechatPayment.isChecked()) {
            // For WeChat the order is used as a map of prepay fields; the cast is unchecked.
            payWithWechat((Map<String, String>) order);

        }
    }

    private IWXAPI wxApi;

    //用微信支付
    private void payWithWechat(Map<String, String> order) {
        // The appid from the order is stored on the application object and used both to register
        // with WeChat and as the request's appId.
        MainApplication.getInstance().deviceId = order.get("appid");
        // The API object is created once and reused on later attempts.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, null);
        }
        wxApi.registerApp(MainApplication.getInstance().deviceId);
        PayReq req = new PayReq();
        //3.设置参数
        req.appId = MainApplication.getInstance().deviceId;
        // Keys are read in WeChat's lowercase form; a missing key leaves that field null.
        req.partnerId = order.get("partnerid");
        req.prepayId = order.get("prepayid");
        req.packageValue = order.get("package");
        req.nonceStr = order.get("noncestr");
        req.timeStamp = order.get("timestamp");
        req.sign = order.get("sign");
        // The request is handed to the WeChat app. This screen reacts only to a later
        // WechatPayResultEvent.
        wxApi.sendReq(req);
    }

    //用阿里支付
    private void payWithAlipay(String order) {
        // The Alipay call runs on an io thread and its result is delivered on the main thread to
        // PaymentResultConsumer.
        payDisposable = io.reactivex.Observable.create(new PaymentOrderSubscriber(this, order)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PaymentResultConsumer(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChangeEvent(WechatPayResultEvent event) {
        // Every such event navigates away, whatever the event contains.
        navigateToOrderList();
    }

    /**
     * Finishes this screen first, then opens the order list that matches the flow chosen by
     * extraParams.
     */
    final void navigateToOrderList() {
        finish();
        if (extraParams != null) {
            startActivity(new Intent(this, CallChargeOrderListActivity.class));
        } else {
            startActivity(new Intent(this, FuelCardOrderListActivity.class));
        }
    }

    //初始化金额和倒计时
    private void initAmountAndCountdown() {
        // The amount is kept as the original string: it is shown after "¥" and sent unchanged in
        // the payment request.
        amount = getIntent().getStringExtra("amount");
        payAmount.setText("¥" + amount);
        Serializable params = getIntent().getSerializableExtra("params");
        if (params != null) {
            // An intent with "params" marks the call-charge flow, and the countdown counts from
            // the moment the screen opens.
            extraParams = (Map<String, Object>) params;
            createTime = System.currentTimeMillis();
        } else {
            String createTimeStr = getIntent().getStringExtra("createTime");
            // The pattern has a two-digit year and is parsed in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
            try {
                createTime = sdf.parse(createTimeStr).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // 10 * 60 * 1000 = 600000 ms, ten minutes, passed to the countdown task, which is posted
        // to run at once.
        mHandler.post(new PaymentCountdownTask(this, 10 * 60 * 1000L));
    }

    @Override
    protected void initView() {
        // Registering here, before any payment starts, lets a WeChat result event be received.
        EventBus.getDefault().register(this);
        presenter = new PaymentPresenter(this);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT);
        applyStatusBarPadding(header);
        initAmountAndCountdown();
        // Alipay is checked by default, matching the initial type of 1.
        ailiPayment.setChecked(true);
        wechatPayment.setChecked(false);
        quickPayment.setChecked(false);
    }

    /**
     * Writes into the extraParams map itself, so repeated confirms overwrite the same two keys
     * next to the intent's original entries.
     */
    private void submitCallChargePayment(Map<String, Object> params) {
        params.put("loanRealMoney", amount);
        params.put("payType", type);
        presenter.payCallCharge(params);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_payment;
    }

}
