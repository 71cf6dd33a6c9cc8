/*
 * Runs a payment for the given order string each time it is subscribed and emits the resulting
 * status map as one item.
 */
package com.melvolio.fuel.view.activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class FuelCardOrderDetailPaySubscriber implements io.reactivex.ObservableOnSubscribe<Map<String, String>> {

    final FuelCardOrderDetailActivity activity;
    final String orderInfo;

    FuelCardOrderDetailPaySubscriber(FuelCardOrderDetailActivity activity, String orderInfo) {

        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Map<String, String>> emitter) throws Exception {
        // The PayTask is built on the first subscription, with the activity as its context, and
        // later subscriptions reuse it.
        if (activity.payTask == null) {
            activity.payTask = new PayTask(activity);
        }
        Map<String, String> result = activity.payTask.payV2(orderInfo, false);
        emitter.onNext(result);
    }
}
