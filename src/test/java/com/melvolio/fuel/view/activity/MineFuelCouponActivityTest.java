/*
 * Checks the coupon screen, which shows its available, used and expired coupons in fragments found
 * by tag. Before that, the test binds a card and places a package order that uses one coupon.
 * coupons polls a fragment's RecyclerView until it is shown and has coupon rows, and turns each
 * row into one string with the dates masked, so the expected text does not depend on the day. The
 * test then follows the use button to the package screen and recreates the activity to see the
 * available list again.
 */
package com.melvolio.fuel.view.activity;

import static com.melvolio.fuel.view.activity.FuelCardOrderListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MineFuelCouponActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    /** The coupons of the shown list (by fragment tag) as "name amount condition months expiry usable". */
    private static List<String> coupons(FragmentActivity screen, String tag) {
        List<String> shown = new ArrayList<>();
        // The fragment and its rows appear asynchronously, so the check is retried. shown is
        // cleared on each try, so only the rows from the last try are returned.
        AppHost.waitFor(() -> {
            android.support.v4.app.Fragment list = screen.getSupportFragmentManager().findFragmentByTag(tag);
            View page = list == null ? null : list.getView();
            if (page == null) return false;
            RecyclerView rv = page.findViewById(R.id.coupon_recycle_view);
            shown.clear();
            for (int i = 0; i < rv.getChildCount(); i++) {
                View c = rv.getChildAt(i);
                // Children without a name view are skipped, so only coupon rows are counted.
                if (c.findViewById(R.id.name) == null) continue;
                // Each yyyy-MM-dd date becomes D, so a validity range reads D-D and a single end
                // date reads D.
                shown.add(text(c, R.id.name) + " " + text(c, R.id.amount) + " " + text(c, R.id.full_amount) + " " + text(c, R.id.full_month) + " "
                        + text(c, R.id.expiry).replaceAll("\\d{4}-\\d\\d-\\d\\d", "D") + " " + c.findViewById(R.id.btn_use).isEnabled());
            }
            // An empty list never passes, so every tab checked here must show at least one coupon.
            return page.isShown() && !shown.isEmpty();
        });
        return shown;
    }

    @Test
    public void showsTheAvailableUsedAndExpiredCouponsAndAnAvailableOneLeadsToThePackages() {
        String phone = AppHost.signedInUser();
        // The card number is a fixed prefix plus the user's phone, which makes it unique to this
        // user.
        String card = "10001100" + phone;
        AppHost.call("POST", "fuel/binding", "cardId=11010119900101123X&cardType=2&realName=Li&realPhone=" + phone + "&cardNumber=" + card);
        // The first coupon of list 1 is used by the order below, so the used tab has a coupon to
        // show.
        String couponId = AppHost.call("GET", "fuel/coupon/list/1", null).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        AppHost.call("POST", "fuel/get/card", "type=2&fuelPackageId=p3&fuelAccount=500&cardNumber=" + card + "&couponId=" + couponId);

        // setup runs the activity through create, start and resume; the controller is kept so the
        // screen can be recreated at the end.
        ActivityController<MineFuelCouponActivity> controller = Robolectric.buildActivity(MineFuelCouponActivity.class).setup();
        MineFuelCouponActivity screen = controller.get();
        assertEquals(Arrays.asList("套餐满减券 80 满3000元使用 6 有效期：D-D true"), coupons(screen, "available"));
        screen.findViewById(R.id.type_used).performClick();
        assertEquals(Arrays.asList("新人专享券 20 满1000元使用 3 截止时间：D false"), coupons(screen, "used"));
        screen.findViewById(R.id.type_expired).performClick();
        assertEquals(Arrays.asList("限时体验券 10 满500元使用 1 截止时间：D false"), coupons(screen, "expired"));
        screen.findViewById(R.id.type_available).performClick();
        coupons(screen, "available");

        RecyclerView available = screen.getSupportFragmentManager().findFragmentByTag("available").getView().findViewById(R.id.coupon_recycle_view);
        available.getChildAt(0).findViewById(R.id.btn_use).performClick();
        // The use button of an available coupon starts FuelPackageRechargeActivity.
        assertEquals(FuelPackageRechargeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // turned: the screen is made anew from its saved state and shows the available list again
        assertEquals(Arrays.asList("套餐满减券 80 满3000元使用 6 有效期：D-D true"), coupons(controller.recreate().get(), "available"));
    }
}
