package com.melvolio.fuel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.entity.event.WechatPayResultEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat returns the result of a payment to this activity (the SDK finds it by this name). A paid
 * order is announced with WechatPayResultEvent, like Alipay's success codes; a cancelled or failed
 * one leaves the paying screen where it is. The activity shows nothing and closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The appid stored by the screen that sent the payment.
        api = WXAPIFactory.createWXAPI(this, MainApplication.getInstance().deviceId);
        // An intent that carries no WeChat answer gets no onResp, so the activity closes here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WechatPayResultEvent());
        }
        finish();
    }
}
