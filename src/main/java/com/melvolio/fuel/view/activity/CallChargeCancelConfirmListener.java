/*
 * Confirming the cancel dialog builds a one-entry parameter map with the shown order's id under
 * "orderId" and passes it to the activity presenter's onSubmit.
 */
package com.melvolio.fuel.view.activity;

import java.util.HashMap;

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
        // activity.data and the presenter must be set, or this throws NullPointerException.
        HashMap<String, Object> params = new HashMap<>();
        // The id is read when the dialog is confirmed, not when the listener is built.
        params.put("orderId", activity.data.getId());
        activity.presenter.onSubmit(params);
    }
}
