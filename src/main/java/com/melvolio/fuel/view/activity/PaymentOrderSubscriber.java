/*
 * Runs an Alipay payment for the given order string and emits the SDK's result map, which is the
 * map type that PaymentResultConsumer reads. The PayTask is held on the activity and reused across
 * calls.
 */
package com.melvolio.fuel.view.activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付订单提交
 */
class PaymentOrderSubscriber implements io.reactivex.ObservableOnSubscribe<Map<String, String>> {
    final PaymentActivity activity;
    final String payParams;

    PaymentOrderSubscriber(PaymentActivity activity, String payParams) {
        this.activity = activity;
        this.payParams = payParams;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Map<String, String>> emitter) throws Exception {
        // The PayTask is created lazily on first use, so later payments on the same activity reuse
        // one instance.
        if (activity.payTask == null) {
            activity.payTask = new PayTask(activity);
        }

        // payV2 returns only when the payment flow ends, so this subscribe call waits for it
        // before emitting.
        Map<String, String> result = activity.payTask.payV2(payParams, false);
        emitter.onNext(result);
    }
}
