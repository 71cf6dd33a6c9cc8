/*
 * Tests PaymentActivity, which the order screens open with an order number, an amount and a
 * creation time. Helpers make a direct fuel order, open the screen, and replay a WeChat pay result
 * into WXPayEntryActivity through the WeChat SDK's message call. The tests cover unpaid Alipay and
 * WeChat attempts, a paid WeChat answer, a refused payment, the Alipay result codes, and the
 * ten-minute countdown measured from the creation time. Two tests change the io scheduler and the
 * default time zone; tearDown restores both after each test.
 */
package com.melvolio.fuel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.conpoment.widget.CheckImageView;
import com.melvolio.fuel.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    /**
     * Tests compare MainApplication's deviceId with this value after a WeChat pay click, and set
     * it directly when no click has set it.
     */
    static final String WECHAT_APP_ID = "wx00000000000000a1";

    @Before
    public void setUp() {
        AppHost.backend();
    }

    /**
     * Taken when each test instance is built, so tearDown can restore the zone that a test
     * changed.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        TimeZone.setDefault(zone);
    }

    /** WeChat hands its pay result to the app's WXPayEntryActivity, as the WeChat app does after a payment. */
    static void wechatAnswers(int errCode) {
        // errCode 0 is a successful payment; another test sends -2, which the WeChat SDK uses for
        // a payment the user cancelled.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // send starts an activity from the application, and Robolectric only records it; the
        // recorded intent is taken here, given the token extra the WeChat app would add, and then
        // started.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // The entry activity handles the result and finishes.
        assertTrue(AppHost.open(answer).get().isFinishing());
    }

    /** PaymentActivity as the order screens open it. */
    static PaymentActivity payment(String orderNo, String amount, String createTime) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("amount", amount);
        intent.putExtra("createTime", createTime);
        return AppHost.<PaymentActivity>open(intent).get();
    }

    static JsonObject firstOrder(String list) {
        return AppHost.call("GET", list, null).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** A direct top-up order of 100 (98.00 to pay) for a new user's card, as the top-up screen makes it. */
    static JsonObject directOrder() {
        String card = FuelCardRechargeActivityTest.bindCard(AppHost.signedInUser(), 1);
        // Package d100 with an empty couponId; per the comment above, 98.00 is left to pay.
        return AppHost.call("POST", "fuel/get/card", "cardNumber=" + card + "&type=1&fuelPackageId=d100&couponId=").getAsJsonObject("data");
    }

    @Test
    public void unpaidStaysOnTheScreenUntilAPaidWechatResultOpensTheFuelCardOrders() {
        JsonObject order = directOrder();
        String orderNo = order.get("loanNo").getAsString();
        // the pay SDK's call runs on the io scheduler: here at once, so its answer is in before the checks
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        PaymentActivity screen = payment(orderNo, "98.00", order.get("createTime").getAsString());
        assertEquals("¥98.00", ((TextView) screen.findViewById(R.id.pay_amount)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.countdown)).getText().toString().matches("09:\\d\\d"));

        // Alipay, the default method: the stand-in answers unpaid
        screen.findViewById(R.id.btn_confirm).performClick();
        // payTask is set once the Alipay attempt has been made; the unpaid answer keeps the screen
        // open.
        AppHost.waitFor(() -> screen.payTask != null);
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The order is still in the unpaid list (list 0) with status 0.
        assertEquals(0, firstOrder("fuelLoan/list/0").get("status").getAsInt());

        // WeChat: without the WeChat app nothing is sent
        screen.findViewById(R.id.btn_wechat_payment).performClick();
        // Runs the main-thread work from the method click before confirming.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_confirm).performClick();
        AppHost.waitFor(() -> WECHAT_APP_ID.equals(MainApplication.getInstance().deviceId));
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The order now records payType 2, the WeChat method.
        assertEquals(2, firstOrder("fuelLoan/list/0").get("payType").getAsInt());

        AppHost.backend().markPaid(orderNo);
        wechatAnswers(0);
        assertTrue(screen.isFinishing());
        assertEquals(FuelCardOrderListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, firstOrder("fuelLoan/list/1").get("status").getAsInt());
    }

    @Test
    public void aRefusedPaymentSaysWhyAndLeavesTheScreenUsable() {
        JsonObject order = directOrder();
        // The order is cancelled by id before the screen opens, so the pay request is refused.
        AppHost.call("GET", "fuelLoan/cancel/" + order.get("id").getAsString(), null);   // cancelled from its order screen meanwhile
        PaymentActivity screen = payment(order.get("loanNo").getAsString(), "98.00", order.get("createTime").getAsString());

        screen.findViewById(R.id.btn_confirm).performClick();
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("订单已关闭", ShadowToast.getTextOfLatestToast());
        // After the refusal, the dialog that was showing is closed and the methods can still be
        // picked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.btn_wechat_payment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckImageView) screen.findViewById(R.id.wechat_payment)).isChecked());
    }

    @Test
    public void resultsOtherThanPaidOrProcessingKeepTheScreen() throws Exception {
        AppHost.signedInUser();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // 9000 and 8000 count as paid or processing, so they finish the screen and start the next
        // one; 6001, 4000 and a missing status keep it.
        for (String status : new String[] {"9000", "8000", "6001", "4000", null}) {
            PaymentActivity screen = payment("F1", "1.00", now);
            // Feeds the result map straight to the consumer, without the pay SDK.
            new PaymentResultConsumer(screen).accept(Collections.singletonMap("resultStatus", status));
            boolean paid = "9000".equals(status) || "8000".equals(status);
            // The status is the assert message, so a failure names the code.
            assertEquals(status, paid, screen.isFinishing());
            assertEquals(status, paid, shadowOf(screen).getNextStartedActivity() != null);
        }
        PaymentActivity screen = payment("F1", "1.00", now);
        // Set directly because no WeChat pay was started in this part.
        MainApplication.getInstance().deviceId = WECHAT_APP_ID;
        wechatAnswers(-2);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void countdownShowsTheTimeLeftOfTenMinutesAndItsEndClosesTheScreen() {
        // Kolkata is half an hour off whole-hour zones, so mixing zones when formatting and
        // parsing would shift the countdown visibly.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));   // half an hour off a whole-hour zone
        AppHost.signedInUser();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Created 9 minutes 30 seconds ago, so 30 seconds remain: 00:30 or just below.
        PaymentActivity screen = payment("F1", "1.00", format.format(new Date(System.currentTimeMillis() - 9 * 60 * 1000 - 30 * 1000)));
        TextView countdown = screen.findViewById(R.id.countdown);
        assertTrue(countdown.getText().toString().matches("00:[0-3]\\d"));
        // One second later the countdown is still under a minute and the screen stays open.
        AppHost.pass(Duration.ofSeconds(1));
        assertTrue(countdown.getText().toString().matches("00:[0-3]\\d"));
        assertFalse(screen.isFinishing());

        // Created exactly ten minutes ago, so no time is left and the screen finishes as it opens.
        assertTrue(payment("F1", "1.00", format.format(new Date(System.currentTimeMillis() - 10 * 60 * 1000))).isFinishing());
    }
}
