/*
 * Exercises the two tabs of the phone top-up screen: monthly packages, priced as a monthly amount
 * under a discount scheme, and direct top-up amounts. The screen hands the choice to
 * PaymentActivity as a params map plus an amount string. The first test continues there: paying
 * with WeChat makes the order on the backend, and markPaid followed by a WeChat answer opens the
 * phone order list. The second test checks that switching back to a tab shows and sends that tab's
 * own price.
 */
package com.melvolio.fuel.view.activity;

import static com.melvolio.fuel.view.activity.FuelCardRechargeActivityTest.text;
import static com.melvolio.fuel.view.activity.FuelPackageRechargeActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MobileRechargeActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void monthlyPhonePackageIsOrderedAtPaymentAndPaidOpensThePhoneOrders() {
        // signedInUser returns the user's phone, which the screen is expected to show in its phone
        // field.
        String phone = AppHost.signedInUser();
        // the Home grid's phone top-up starts the screen with no extras
        MobileRechargeActivity screen = AppHost.<MobileRechargeActivity>open(new Intent(RuntimeEnvironment.getApplication(), MobileRechargeActivity.class)).get();
        RecyclerView monthly = screen.findViewById(R.id.recharge_month_amount_list);
        RecyclerView schemes = screen.findViewById(R.id.discount_package_list);
        // The screen loads three monthly amounts and three schemes; the wait lasts until both
        // adapters hold them.
        AppHost.waitFor(() -> monthly.getAdapter().getItemCount() == 3 && schemes.getAdapter().getItemCount() == 3);
        assertEquals(phone, text(screen, R.id.phone));

        monthly.getChildAt(1).performClick();   // 50 a month
        schemes.getChildAt(1).performClick();   // 6 months at 0.96
        // 50 a month for 6 months is 300; at 0.96 that is 288.00, a saving of 12.00.
        assertEquals("288.00元", text(screen, R.id.discount_price));
        assertEquals("（省12.00元）", text(screen, R.id.preferential_price));
        screen.findViewById(R.id.btn_recharge_plan).performClick();
        idle();
        // The plan dialog lists one entry per month of the chosen scheme, so 6 entries.
        assertEquals(6, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recharge_plan_list)).getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().dismiss();

        screen.findViewById(R.id.btn_instant_recharge).performClick();
        idle();
        // The screen finishes as it opens payment.
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // Type 1 marks a package order, sent as the phone plus the ids of the monthly amount and
        // the scheme, under the key names the screen uses.
        params.put("type", 1);
        params.put("moneyId", "m50");
        params.put("montyId", "t6");
        assertEquals(params, next.getSerializableExtra("params"));
        assertEquals("288.00元", next.getStringExtra("amount"));

        // no order yet: PaymentActivity makes it with the pay method
        PaymentActivity payment = AppHost.<PaymentActivity>open(next).get();
        // The countdown starts at ten minutes, so it reads 10:00 or a few seconds below.
        assertTrue(text(payment, R.id.countdown).matches("(09:5\\d|10:00)"));
        payment.findViewById(R.id.btn_wechat_payment).performClick();
        idle();
        payment.findViewById(R.id.btn_confirm).performClick();
        // As in the payment tests, deviceId is set once the WeChat pay request has been made, so
        // this waits for the order to be placed.
        AppHost.waitFor(() -> MainApplication.getInstance().deviceId != null);
        assertFalse(payment.isFinishing());
        // List 0 holds the new unpaid order, with the discounted price as the amount.
        JsonObject order = AppHost.call("GET", "callLoan/list/0", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(phone, order.get("phone").getAsString());
        assertEquals("288.00", order.get("loanRealMoney").getAsBigDecimal().toPlainString());

        // The order is marked paid before WeChat's success answer (errCode 0), and then payment
        // finishes into CallChargeOrderListActivity.
        AppHost.backend().markPaid(order.get("loanNo").getAsString());
        PaymentActivityTest.wechatAnswers(0);
        assertTrue(payment.isFinishing());
        assertEquals(CallChargeOrderListActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDirectTopUpTabSendsTheChosenAmountToPayment() {
        String phone = AppHost.signedInUser();
        MobileRechargeActivity screen = AppHost.<MobileRechargeActivity>open(new Intent(RuntimeEnvironment.getApplication(), MobileRechargeActivity.class)).get();
        screen.findViewById(R.id.mobile_direct_recharge).performClick();
        RecyclerView amounts = screen.findViewById(R.id.recharge_amount_list);
        // The adapter can be null until this tab loads; the tab offers six amounts.
        AppHost.waitFor(() -> amounts.getAdapter() != null && amounts.getAdapter().getItemCount() == 6);
        // The package section is hidden on the direct tab.
        assertEquals(View.GONE, screen.findViewById(R.id.recharge_package_layout).getVisibility());

        // The third amount is 100 at 2.5 off, which is 97.50.
        amounts.getChildAt(2).performClick();   // 100, 2.5 off
        assertEquals("97.50元", text(screen, R.id.discount_price));
        // a package priced on the other tab meanwhile: back here, this tab's price is shown and sent
        screen.findViewById(R.id.mobile_package).performClick();
        RecyclerView monthly = screen.findViewById(R.id.recharge_month_amount_list);
        RecyclerView schemes = screen.findViewById(R.id.discount_package_list);
        AppHost.waitFor(() -> monthly.getAdapter().getItemCount() == 3 && schemes.getAdapter().getItemCount() == 3);
        monthly.getChildAt(1).performClick();
        schemes.getChildAt(1).performClick();
        assertEquals("288.00元", text(screen, R.id.discount_price));
        screen.findViewById(R.id.mobile_direct_recharge).performClick();
        // Back on the direct tab, its own 97.50 is shown again instead of the package's 288.00.
        assertEquals("97.50元", text(screen, R.id.discount_price));
        screen.findViewById(R.id.btn_instant_recharge).performClick();
        idle();
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // Type 2 marks a direct top-up, sent with only the chosen amount's id.
        params.put("type", 2);
        params.put("callPackageId", "c100");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(params, next.getSerializableExtra("params"));
        assertEquals("97.50元", next.getStringExtra("amount"));
    }
}
