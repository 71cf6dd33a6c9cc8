/*
 * Checks CallChargePackagePlanActivity against two paid phone plans, one for the signed-in user's
 * phone and one for a second phone. It also checks the switch dialog that picks between the two
 * phones. The statistics and details helpers of FuelCardPackagePlanActivityTest read the screen's
 * totals and plan rows. The second test covers a user with no plans: once the loading dialog
 * closes, the totals are blank and the screen stays open.
 */
package com.melvolio.fuel.view.activity;

import static com.melvolio.fuel.view.activity.FuelCardOrderListActivityTest.text;
import static com.melvolio.fuel.view.activity.FuelCardPackagePlanActivityTest.details;
import static com.melvolio.fuel.view.activity.FuelCardPackagePlanActivityTest.statistics;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CallChargePackagePlanActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void showsTheFirstPhonesPlansAndThePickedPhonesWithTheirMonthlyRecharges() {
        String phone = AppHost.signedInUser();
        String other = AppHost.newPhone();
        // Worked plans: 50 a month for 3 months at 147 for this phone, and 30 a month for 6 months
        // at 172.8 for the other phone.
        AppHost.call("POST", "callLoan/add", "payType=1&type=1&moneyId=m50&montyId=t3&loanRealMoney=147&phone=" + phone);
        AppHost.call("POST", "callLoan/add", "payType=2&type=1&moneyId=m30&montyId=t6&loanRealMoney=172.8&phone=" + other);
        // Every order in list state 0 is paid, so both plans start.
        for (JsonElement o : AppHost.call("GET", "callLoan/list/0", null).getAsJsonArray("data")) {
            AppHost.backend().markPaid(o.getAsJsonObject().get("loanNo").getAsString());
        }
        // After one recharge run, each plan has its first month recharged.
        AppHost.backend().runRecharges();

        CallChargePackagePlanActivity plans = Robolectric.buildActivity(CallChargePackagePlanActivity.class).setup().get();
        // More than three entries means the plan row has arrived after the three totals.
        AppHost.waitFor(() -> statistics(plans).size() > 3);
        assertEquals(phone, text(plans.findViewById(android.R.id.content), R.id.phone_no));
        // Worked totals for the first phone: 50×3 is 150 in all, 50 is recharged and 100 is left,
        // with one plan in progress.
        assertEquals(Arrays.asList("150", "50", "100", "1 50元/月3个月 进行中"), statistics(plans));

        plans.findViewById(R.id.btn_switch).performClick();
        RecyclerView phones = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // The dialog lists the two phones that have plans, and its rows fill in after a request.
        AppHost.waitFor(() -> phones.getChildCount() == 2);
        assertEquals(phone + " " + other, text(phones.getChildAt(0), R.id.content) + " " + text(phones.getChildAt(1), R.id.content));
        // Tapping the second phone reloads the totals and plans for it.
        phones.getChildAt(1).performClick();
        AppHost.waitFor(() -> statistics(plans).contains("1 30元/月6个月 进行中"));
        // Worked totals for the other phone: 30×6 is 180 in all, 30 is recharged and 150 is left.
        assertEquals(Arrays.asList("180", "30", "150", "1 30元/月6个月 进行中"), statistics(plans));
        assertEquals(other, text(plans.findViewById(android.R.id.content), R.id.phone_no));
        // The first two detail lines of plan 0 show the plan and its first recharge to the other
        // phone.
        assertEquals(Arrays.asList("30元/月6个月", "第一次 已充值 30元 充值手机号：" + other), details(plans, 0).subList(0, 2));
    }

    @Test
    public void aUserWithoutPhonePlansIsNotLeftBehindTheLoadingDialog() {
        AppHost.signedInUser();
        CallChargePackagePlanActivity plans = Robolectric.buildActivity(CallChargePackagePlanActivity.class).setup().get();
        // The dialog shown while the plans load is kept, so the test can wait until it closes.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppHost.waitFor(() -> !loading.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // With no plans, the three totals stay empty strings.
        assertEquals(Arrays.asList("", "", ""), statistics(plans));
        assertFalse(plans.isFinishing());
    }
}
