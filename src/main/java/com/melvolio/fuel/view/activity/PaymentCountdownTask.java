/*
 * Runnable that ticks the payment countdown once a second through the activity's mHandler, and
 * finishes the activity when time runs out.
 */
package com.melvolio.fuel.view.activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 支付倒计时任务
 */
class PaymentCountdownTask implements Runnable {
    final PaymentActivity activity;
    final long duration;
    SimpleDateFormat format;

    PaymentCountdownTask(PaymentActivity activity, long duration) {
        this.activity = activity;
        this.duration = duration;
        format = new SimpleDateFormat("mm:ss");
        // The time left is a duration, not a clock time: no zone offset may shift it.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        // Created at 0 with a 900000 ms duration, a run at 775000 leaves 125000 ms, shown as
        // 02:05; from 900000 on, the activity finishes and no repost is made.
        long timeLeft = activity.createTime + duration - now;
        if (timeLeft <= 0) {
            activity.finish();
        } else {
            activity.countdown.setText(format.format(new Date(timeLeft)));
            activity.mHandler.postDelayed(this, 1000);
        }
    }
}
