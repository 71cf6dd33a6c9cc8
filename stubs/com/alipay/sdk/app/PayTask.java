/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android). The served SDK cannot run here: with no
 * Alipay app installed its payV2 goes to the network (mobilegw.alipay.com) for the web flow. Payment is not rebuilt:
 * like a phone with no Alipay app whose user backs out, payV2 answers unpaid ("6001", cancelled) at once.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** The result map the app reads: resultStatus ("9000" paid, "8000" processing, else unpaid), result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
