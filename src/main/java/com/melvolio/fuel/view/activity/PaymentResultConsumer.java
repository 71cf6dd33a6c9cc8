/*
 * Acts on an Alipay result map by reading its resultStatus entry and opening the order list for
 * the two statuses it handles.
 */
package com.melvolio.fuel.view.activity;

import android.text.TextUtils;

import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * 支付宝支付结果事件处理
 */

class PaymentResultConsumer implements Consumer<Map<String, String>> {
    final PaymentActivity activity;


    PaymentResultConsumer(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Map<String, String> result) throws Exception {
        String state = result.get("resultStatus");
        // TextUtils.equals handles null, so a missing resultStatus simply matches neither branch.
        // Any other value also leaves the user on this page.
        if (TextUtils.equals(state, "9000")) {
            // 支付成功
            activity.navigateToOrderList();
        } else if (TextUtils.equals(state, "8000")) {
            // 支付处理中
            activity.navigateToOrderList();
        }
    }
}
