/*
 * Makes phone recharge orders on the backend through the same calls the recharge and payment
 * screens make, then drives CallChargeOrderListActivity and CallChargeOrderDetailActivity. Order
 * state is moved along with markPaid and runRecharges on the backend. The tab, row and text
 * helpers of FuelCardOrderListActivityTest read what each tab and each detail shows. The first
 * test checks a processing order and a completed order on their tabs and opens one order's detail.
 * The second test opens a pending order's detail directly and checks that confirming cancel or pay
 * leaves the screen open and the order pending.
 */
package com.melvolio.fuel.view.activity;

import static com.melvolio.fuel.view.activity.FuelCardOrderListActivityTest.row;
import static com.melvolio.fuel.view.activity.FuelCardOrderListActivityTest.tab;
import static com.melvolio.fuel.view.activity.FuelCardOrderListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.entity.CallChargeOrderBean;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CallChargeOrderListActivityTest {

    /**
     * The signed-in user's phone from setUp; every order here is made for it.
     */
    private String phone;

    @Before
    public void setUp() {
        AppHost.backend();
        phone = AppHost.signedInUser();
    }

    /** A phone order made as the phone recharge and payment screens make it (callLoan/add), left unpaid; returns it. */
    private JsonObject order(String fields, String realMoney) {
        // loanRealMoney is sent as the caller's string, so "97.5" keeps its decimal.
        AppHost.call("POST", "callLoan/add", "payType=1&phone=" + phone + "&" + fields + "&loanRealMoney=" + realMoney);
        // The order just made is read back as the first entry of list state 0, to get its loanNo
        // and full fields.
        JsonElement newest = AppHost.call("GET", "callLoan/list/0", null).getAsJsonArray("data").get(0);
        return newest.getAsJsonObject();
    }

    @Test
    public void listsProcessingAndCompletedOrdersAndShowsOnesDetail() {
        // The direct recharge (type=2) is paid and then run through runRecharges, so it ends
        // completed. The plan order made next is only paid, so it stays processing.
        AppHost.backend().markPaid(order("type=2&callPackageId=c50", "49").get("loanNo").getAsString());
        AppHost.backend().runRecharges();
        String paid = order("type=1&moneyId=m50&montyId=t3", "147").get("loanNo").getAsString();
        AppHost.backend().markPaid(paid);

        CallChargeOrderListActivity list = Robolectric.buildActivity(CallChargeOrderListActivity.class).setup().get();
        // Tab 0 lists the processing order and tab 1 the completed one.
        assertEquals(Arrays.asList("3个月充值套餐 处理中"), tab(list, 0, "3个月充值套餐 处理中"));
        assertEquals(Arrays.asList("50元话费直充 已完成"), tab(list, 1, "50元话费直充 已完成"));
        // Idling settles the tab switch, and tab 0 is selected again so its page is the one the
        // row is taken from.
        shadowOf(Looper.getMainLooper()).idle();
        tab(list, 0, "3个月充值套餐 处理中");
        row(list, 0, 0).performClick();

        CallChargeOrderDetailActivity detail = AppHost.<CallChargeOrderDetailActivity>openNext(list).get();
        View content = detail.contentView;
        // Worked amounts: 50 a month for 3 months is 150, and paying 147 shows a saving of 3, with
        // 3个月 as the recharge content.
        assertEquals("3个月充值套餐 处理中 147 3 3个月 " + phone + " " + paid, text(content, R.id.name) + " " + text(content, R.id.order_status) + " "
                + text(content, R.id.actual_amount) + " " + text(content, R.id.save_amount) + " " + text(content, R.id.recharge_content) + " "
                + text(content, R.id.phone) + " " + text(content, R.id.order_no));
        // The cancel and pay buttons show only on a pending order.
        assertFalse(detail.btnLayout.isShown());
    }

    @Test
    public void thePendingOrdersCancelAndPayConfirmationsCloseSafelyAndLeaveTheOrderPending() {
        // No tab lists pending phone orders; the detail is opened as a list row opens it.
        JsonObject pending = order("type=2&callPackageId=c100", "97.5");
        // The backend's order JSON is turned into the bean a list row passes as the data extra.
        Intent intent = new Intent().putExtra("data", new Gson().fromJson(pending, CallChargeOrderBean.class));
        CallChargeOrderDetailActivity detail = Robolectric.buildActivity(CallChargeOrderDetailActivity.class, intent).setup().get();
        assertEquals("待支付 100元话费直充", text(detail.contentView, R.id.order_status) + " " + text(detail.contentView, R.id.name));
        assertTrue(detail.btnLayout.isShown());

        // Both buttons first ask for confirmation. For each one the confirmed dialog must close
        // and the detail must stay open.
        for (int button : new int[] {R.id.btn_cancel_order, R.id.btn_go_pay}) {
            // Idling before each click lets the previous dialog's dismissal finish.
            shadowOf(Looper.getMainLooper()).idle();
            detail.findViewById(button).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(detail.isFinishing());
        }
        // The newest order in list state 0 is still the pending one, so neither confirmation
        // changed it.
        assertEquals(pending.get("loanNo"), AppHost.call("GET", "callLoan/list/0", null).getAsJsonArray("data").get(0).getAsJsonObject().get("loanNo"));
    }
}
