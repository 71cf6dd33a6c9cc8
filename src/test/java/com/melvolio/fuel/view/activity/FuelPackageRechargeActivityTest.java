/*
 * Covers the package recharge screen and the coupon picker it opens. open starts the screen for a
 * package preselected by checkId and waits for the package tiles and the coupon count. pickCoupon
 * runs the picker on a given request and taps one coupon's use button, while applyCoupon skips the
 * picker and feeds the screen a result built from a backend coupon. Results are passed between
 * separately built screens by hand with receiveResult. The tests follow how the price, coupon
 * label and saving change as coupons are applied and as the plan shrinks below a coupon's
 * threshold or months.
 */
package com.melvolio.fuel.view.activity;

import static com.melvolio.fuel.view.activity.FuelCardRechargeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.entity.CouponBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FuelPackageRechargeActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    static void idle() {
        // Runs everything queued on the main looper, so clicks, dialogs and results posted there
        // have taken effect before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen as a Home package tile opens it (extra checkId), once its packages and coupons are in. */
    static FuelPackageRechargeActivity open(String checkId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuelPackageRechargeActivity.class);
        intent.putExtra("checkId", checkId);
        FuelPackageRechargeActivity screen = AppHost.<FuelPackageRechargeActivity>open(intent).get();
        RecyclerView packages = screen.findViewById(R.id.recharge_list);
        // Four package tiles and a coupon label with its count suffix mean that both the package
        // list and the coupon count have loaded.
        AppHost.waitFor(() -> packages.getAdapter().getItemCount() == 4 && text(screen, R.id.coupon_num).endsWith("张"));
        return screen;
    }

    /** The coupon screen the picker button opens, once its coupons are in; tapping one of them. */
    static AvailableFuelCouponActivity pickCoupon(Intent request, int position) {
        AvailableFuelCouponActivity coupons = AppHost.<AvailableFuelCouponActivity>open(request).get();
        RecyclerView list = coupons.findViewById(R.id.coupon_recycle_view);
        // The list must hold more than two coupons before a row is tapped.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() > 2);
        list.getChildAt(position).findViewById(R.id.btn_use).performClick();
        // A coupon that fits finishes the picker with a result; one that does not leaves the
        // picker open with a toast, which callers detect through isFinishing.
        idle();
        return coupons;
    }

    @Test
    public void packageWithACouponShowsItsPlanAndOrdersToPayment() {
        String phone = AppHost.signedInUser();
        String card = FuelCardRechargeActivityTest.bindCard(phone, 1);
        // p6 preselects the six-month package at 500 a month: 500 x 6 = 3000 face value, shown at
        // 2880.00 before any coupon.
        FuelPackageRechargeActivity screen = open("p6");
        assertEquals(card, text(screen, R.id.fuel_card_no).replace(" ", ""));
        assertEquals("2张", text(screen, R.id.coupon_num));
        assertEquals("500", text(screen, R.id.monthly_amount));
        assertEquals("6", text(screen, R.id.recharge_scheme_months));
        assertEquals("2880.00元", text(screen, R.id.discount_price));

        screen.findViewById(R.id.btn_coupon).performClick();
        Intent couponRequest = shadowOf(screen).getNextStartedActivity();
        // The picker is given the plan's total and months, which it checks against each coupon's
        // threshold and minimum months.
        assertEquals("3000", couponRequest.getStringExtra("totalAmount"));
        assertEquals("6", couponRequest.getStringExtra("months"));
        AvailableFuelCouponActivity coupons = pickCoupon(couponRequest, 1);   // 满3000减80, 6 months
        assertTrue(coupons.isFinishing());
        // The picker's result code and intent are passed back to the package screen by hand.
        shadowOf(screen).receiveResult(couponRequest, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("优惠¥80", text(screen, R.id.coupon_num));
        // With the coupon applied, 2880 - 80 = 2800.00 is to pay, and 3000 - 2800 = 200.00 is
        // saved against face value.
        assertEquals("2800.00元", text(screen, R.id.discount_price));
        assertEquals("（省200.00元）", text(screen, R.id.preferential_price));

        screen.findViewById(R.id.btn_recharge_plan).performClick();
        Dialog plan = ShadowDialog.getLatestDialog();
        assertTrue(plan.isShowing());
        // The plan dialog lists one row per month, six here.
        assertEquals(6, ((RecyclerView) plan.findViewById(R.id.recharge_plan_list)).getAdapter().getItemCount());
        plan.dismiss();
        idle();

        screen.findViewById(R.id.btn_instant_recharge).performClick();
        // Instant recharge places the order asynchronously and finishes the screen, passing
        // 2800.00 on to payment.
        AppHost.waitFor(screen::isFinishing);
        Intent payment = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("2800.00", payment.getStringExtra("amount"));
        JsonObject order = AppHost.call("GET", "fuelLoan/list/0", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(order.get("loanNo").getAsString(), payment.getStringExtra("orderNo"));
        // montyTotal is read as it stands; it records the six months.
        assertEquals("6", order.get("montyTotal").getAsString());
        // After the order that used the 80 coupon, fuel/coupon/list/2 holds one coupon.
        assertEquals(1, AppHost.call("GET", "fuel/coupon/list/2", null).getAsJsonArray("data").size());
    }

    @Test
    public void couponsNeedTheirThresholdAndMonthsAndADroppedOneStopsCounting() {
        AppHost.signedInUser();
        // the picker, for 满3000减80 from 6 months
        String[][] plans = {{"2999", "6"}, {"3000", "5"}, {"3000", "6"}};
        for (String[] plan : plans) {
            Intent request = new Intent(RuntimeEnvironment.getApplication(), AvailableFuelCouponActivity.class);
            request.putExtra("totalAmount", plan[0]);
            request.putExtra("months", plan[1]);
            // The arrays are compared by identity, so only the third one counts as fitting.
            boolean fits = plan == plans[2];
            assertEquals(fits, pickCoupon(request, 1).isFinishing());
            // A refused coupon shows the toast and an accepted one shows none; because the toasts
            // are reset after each case, that shows up as null.
            assertEquals(fits ? null : "优惠券使用条件不足", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }

        // the package screen drops a coupon the plan no longer fits, and its reduction with it
        JsonArray available = AppHost.call("GET", "fuel/coupon/list/1", null).getAsJsonArray("data");
        FuelPackageRechargeActivity screen = open("p6");
        applyCoupon(screen, available.get(1));   // 满3000减80 from 6 months
        assertEquals("2800.00元", text(screen, R.id.discount_price));
        ((RecyclerView) screen.findViewById(R.id.recharge_list)).getChildAt(0).performClick();   // 3 months
        // Three months at 500 come to 1500 face value, below the 3000 threshold, so the coupon is
        // dropped and the price falls back to 1470.00 with no reduction.
        assertDropped(screen, "1470.00元");

        applyCoupon(screen, available.get(0));   // 满1000减20 from 3 months
        // Worked: 1470 - 20 = 1450.00.
        assertEquals("1450.00元", text(screen, R.id.discount_price));
        // Lowering the monthly amount once gives 400 x 3 = 1200, still over 1000, so 1156.00 is
        // 1176 less the 20 reduction, where 1176 is 98% of 1200, the same ratio as 1470 to 1500.
        screen.findViewById(R.id.cut_monthly_amount_btn).performClick();
        idle();
        assertEquals("1156.00元", text(screen, R.id.discount_price));   // 400 x 3 still fits
        // A second cut gives 300 x 3 = 900, under the 1000 threshold, so the coupon is dropped and
        // 882.00 is the plain price, again 98% of face value.
        screen.findViewById(R.id.cut_monthly_amount_btn).performClick();
        idle();
        assertDropped(screen, "882.00元");
    }

    /** The coupon screen answers with the coupon it was given. */
    static void applyCoupon(FuelPackageRechargeActivity screen, JsonElement coupon) {
        idle();
        screen.findViewById(R.id.btn_coupon).performClick();
        // The result intent is built directly: the coupon's JSON is parsed into a CouponBean and
        // put under the data extra.
        Intent picked = new Intent().putExtra("data", new Gson().fromJson(coupon, CouponBean.class));
        // getNextStartedActivity takes the request that the coupon button just started, so each
        // call answers the latest request.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, picked);
        idle();
    }

    /**
     * After a drop the price reverts, the coupon label asks for a new choice, and the latest toast
     * says the coupon no longer meets its conditions.
     */
    static void assertDropped(FuelPackageRechargeActivity screen, String price) {
        assertEquals(price, text(screen, R.id.discount_price));
        assertEquals("请重新选择", text(screen, R.id.coupon_num));
        assertEquals("所选优惠券不满足条件", ShadowToast.getTextOfLatestToast());
    }
}
