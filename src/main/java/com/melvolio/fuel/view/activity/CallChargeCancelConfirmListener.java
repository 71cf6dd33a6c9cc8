package com.melvolio.fuel.view.activity;

import java.util.HashMap;

import app.presenter.CallChargeOrderDetailPresenter;
import ui.dialog.ConfirmDialog;

/**
 * 确认后按订单号提交
 */
class CallChargeCancelConfirmListener implements ConfirmDialog.ConfirmCallback {
    final CallChargeOrderDetailActivity activity;

    CallChargeCancelConfirmListener(CallChargeOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // activity.data must be set and the presenter must be a CallChargeOrderDetailPresenter.
        // Otherwise this throws NullPointerException or ClassCastException.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", activity.data.getId());
        ((CallChargeOrderDetailPresenter) activity.presenter).onSubmit(params);
    }
}
