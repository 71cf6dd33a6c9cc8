/*
 * Handles the status map returned by a payment call. When its resultStatus entry equals either
 * accepted code, it closes the order detail screen and posts an OrderEvent on the default
 * EventBus.
 */
package com.melvolio.fuel.view.activity;

import android.text.TextUtils;

import com.melvolio.fuel.entity.event.OrderEvent;

import io.reactivex.functions.Consumer;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

class FuelCardOrderDetailPayResultConsumer implements Consumer<Map<String, String>> {

    final FuelCardOrderDetailActivity activity;

    FuelCardOrderDetailPayResultConsumer(FuelCardOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Map<String, String> result) throws Exception {
        String resultStatus = result.get("resultStatus");
        // TextUtils.equals accepts a null status from a missing key. Any other status, null
        // included, leaves the screen open and posts nothing.
        if (TextUtils.equals(resultStatus, "9000") || TextUtils.equals(resultStatus, "8000")) {
            activity.finish();
            EventBus.getDefault().post(new OrderEvent(2));
        }
    }
}
