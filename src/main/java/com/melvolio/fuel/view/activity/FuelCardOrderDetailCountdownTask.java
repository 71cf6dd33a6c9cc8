/*
 * Counts down the time an order has left to be paid and shows it in the order detail screen's
 * status text, once a second through the activity's handler; each run posts itself again, and once
 * the time is up it closes the screen instead.
 */
package com.melvolio.fuel.view.activity;

import com.melvolio.fuel.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

class FuelCardOrderDetailCountdownTask implements Runnable {
    final FuelCardOrderDetailActivity activity;
    SimpleDateFormat format;
    // 订单有效时限
    long durationMillis;

    FuelCardOrderDetailCountdownTask(FuelCardOrderDetailActivity act) {
        this.activity = act;
        format = new SimpleDateFormat("mm:ss");
        // The time left is a duration, not a clock time: no zone offset may shift it.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        durationMillis = 10 * 60 * 1000;
    }

    @Override
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();
        // Milliseconds left; an order made 9 min 30 s ago has 30000 left, shown as 00:30.
        long timeExpired = activity.createTime + durationMillis - currentTimeMillis;
        if (timeExpired <= 0) {
            activity.finish();
        } else {
            String stateDesc = String.format(activity.getString(R.string.order_pending_payment_desc_text),
                        format.format(new Date(timeExpired)));
            activity.orderStatusDescView.setText(stateDesc);
            activity.mHandler.postDelayed(this, 1000);
        }
    }
}
