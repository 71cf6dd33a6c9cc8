/*
 * Exercises the package plan screen against the backend that AppHost runs in process. A signed-in
 * user binds cards and places package orders, and those orders are marked paid directly; each call
 * to runRecharges then advances every paid plan by one monthly recharge. openFromMine reaches the
 * screen the way the main screen does. statistics reads the three totals plus one line per
 * laid-out plan row, and details taps a row's detail button and reads every month on the detail
 * screen. setUp must run before bindCard, because card numbers and the bound phone come from the
 * signed-in user.
 */
package com.melvolio.fuel.view.activity;

import static com.melvolio.fuel.view.activity.FuelCardOrderListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")   // a long phone: every row is on screen
public class FuelCardPackagePlanActivityTest {

    /**
     * Phone number of the signed-in user, set in setUp; bindCard appends it to a prefix, so the
     * expected card number can be rebuilt from it.
     */
    private String phone;

    @Before
    public void setUp() {
        // The backend is obtained before the user is signed in, the same order each test class
        // here follows in its setUp.
        AppHost.backend();
        phone = AppHost.signedInUser();
    }

    /**
     * Binds a type-2 card numbered prefix plus phone, so prefix 10001100 is shown as the groups
     * 1000 1100, followed by the phone split after its fourth and eighth digits.
     */
    private String bindCard(String prefix) {
        String card = prefix + phone;
        AppHost.call("POST", "fuel/binding", "cardId=11010119900101123X&cardType=2&realName=Li&realPhone=" + phone + "&cardNumber=" + card);
        return card;
    }

    /** A package order for the card, paid (made by the recharge and payment screens, paid by the test). */
    static void paidOrder(String form) {
        // type=2 and an empty couponId go with the caller's package, amount and card fields; the
        // reply's data.loanNo names the new order, and markPaid flags it paid so no payment screen
        // is needed.
        String loanNo = AppHost.call("POST", "fuel/get/card", "type=2&couponId=&" + form).getAsJsonObject("data").get("loanNo").getAsString();
        AppHost.backend().markPaid(loanNo);
    }

    /** The plan screen as the Mine tab opens it, once the tab has cached the user's cards. */
    private static FuelCardPackagePlanActivity openFromMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 selects the tab that holds the plan entry.
        main.switchTab(3);
        // The click has to wait until MainApplication holds the cards list, which the tab fills
        // asynchronously.
        AppHost.waitFor(() -> MainApplication.getInstance().cards != null);
        main.findViewById(R.id.mine_fuel_card_plan).performClick();
        // openNext turns the intent that main started into a running plan screen.
        return AppHost.<FuelCardPackagePlanActivity>openNext(main).get();
    }

    /** Total, recharged, pending, then one "title status start end" entry a plan. */
    static List<String> statistics(Activity screen) {
        View content = screen.findViewById(android.R.id.content);
        // The first three entries are the total, recharged and pending amounts as shown, so a list
        // longer than three means at least one plan row is laid out.
        List<String> shown = new ArrayList<>(Arrays.asList(text(content, R.id.sum_amount), text(content, R.id.recharged_amount), text(content, R.id.pending_recharge_amount)));
        RecyclerView rv = screen.findViewById(R.id.recharge_plan_recycle_view);
        // Only rows that are child views are read, so every plan must fit on screen, which the
        // tall-screen qualifier on the class provides for.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            shown.add(text(row, R.id.index) + " " + text(row, R.id.package_title) + " " + text(row, R.id.plan_status));
        }
        return shown;
    }

    /** The monthly recharges the plan's detail button shows, as "N. status amount account". */
    static List<String> details(Activity plans, int row) {
        // Idling the main looper lets pending layout finish, so the row at the given index exists
        // before its detail button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) plans.findViewById(R.id.recharge_plan_recycle_view)).getChildAt(row).findViewById(R.id.btn_detail).performClick();
        PackagePlanDetailActivity detail = AppHost.<PackagePlanDetailActivity>openNext(plans).get();
        RecyclerView rv = detail.findViewById(R.id.recharge_plan_detail_recycle_view);
        // The detail list loads asynchronously; reading it before any row is bound would give only
        // the package name.
        AppHost.waitFor(() -> rv.getChildCount() > 0);
        List<String> shown = new ArrayList<>(Arrays.asList(text(detail.findViewById(android.R.id.content), R.id.package_name)));
        // The loop bound is the adapter's item count, not the child count, because later months
        // are not children until scrolled to. Each one is scrolled into view, given 50 ms to bind,
        // then fetched by adapter position, which gives no holder for a row that is not laid out.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            AppHost.pass(java.time.Duration.ofMillis(50));
            View r = rv.findViewHolderForAdapterPosition(i).itemView;
            // number_label and number are joined without a space, so the label runs straight into
            // the card number.
            shown.add(text(r, R.id.index) + " " + text(r, R.id.status) + " " + text(r, R.id.recharge_amount) + " " + text(r, R.id.number_label) + text(r, R.id.number));
        }
        return shown;
    }

    @Test
    public void showsTheCardsPlanStatisticsAndAPlansMonthlyRecharges() {
        String card = bindCard("10001100");
        paidOrder("fuelPackageId=p3&fuelAccount=500&cardNumber=" + card);
        // One run recharges the first month of the three-month 500 plan.
        AppHost.backend().runRecharges();

        FuelCardPackagePlanActivity plans = openFromMine();
        AppHost.waitFor(() -> statistics(plans).size() > 3);
        assertEquals("1000 1100 " + phone.substring(0, 4) + " " + phone.substring(4, 8) + " " + phone.substring(8), text(plans.findViewById(android.R.id.content), R.id.fuel_card_no));
        // Worked totals: 3 x 500 = 1500 overall, one month of 500 recharged, and 1500 - 500 = 1000
        // pending; the single row is plan 1, still in progress.
        assertEquals(Arrays.asList("1500", "500", "1000", "1 500元/月3个月 进行中"), statistics(plans));
        // The detail list starts with the package name and then has one line per month: the first
        // recharged, the other two pending, each to the bound card.
        assertEquals(Arrays.asList("500元/月3个月", "第一次 已充值 500元 充值卡号：" + card, "第二次 待充值 500元 充值卡号：" + card,
                "第三次 待充值 500元 充值卡号：" + card), details(plans, 0));
    }

    @Test
    public void statisticsAddUpOverTheCardsPaidPackagesAsMonthsAreRechargedAndFollowTheSwitchedCard() {
        String card = bindCard("10001100");
        String other = bindCard("10001199");
        paidOrder("fuelPackageId=p12&fuelAccount=500&cardNumber=" + card);
        paidOrder("fuelPackageId=p3&fuelAccount=600&cardNumber=" + card);
        paidOrder("fuelPackageId=d100&cardNumber=" + card);                               // direct: no plan
        AppHost.call("POST", "fuel/get/card", "type=2&couponId=&fuelPackageId=p6&fuelAccount=500&cardNumber=" + card);   // unpaid: no plan
        // Three runs recharge three months of every paid plan; the direct order and the unpaid
        // order add nothing.
        for (int month = 0; month < 3; month++) AppHost.backend().runRecharges();

        FuelCardPackagePlanActivity plans = openFromMine();
        // More than four entries means the three totals and at least two plan rows; the finished
        // three-month plan is listed first and the twelve-month plan second.
        AppHost.waitFor(() -> statistics(plans).size() > 4);
        // 12 x 500 + 3 x 600 = 7800; three months recharged: 3 x 500 + 3 x 600 = 3300
        assertEquals(Arrays.asList("7800", "3300", "4500", "1 600元/月3个月 已完成", "2 500元/月12个月 进行中"), statistics(plans));
        List<String> months = new ArrayList<>();
        // Row 1 is the twelve-month plan; the card suffix is stripped so the checks read only
        // month, status and amount.
        for (String month : details(plans, 1)) months.add(month.replace(" 充值卡号：" + card, ""));
        // months holds the package name at index 0, so index n is month n: months 1 to 3 are
        // recharged, and month 4 onward is pending.
        assertEquals(Arrays.asList("第一次 已充值 500元", "第三次 已充值 500元", "第四次 待充值 500元", "第十次 待充值 500元", "第十二次 待充值 500元"),
                Arrays.asList(months.get(1), months.get(3), months.get(4), months.get(10), months.get(12)));
        // Thirteen entries are the package name plus twelve months.
        assertEquals(13, months.size());

        // To switch cards, the test idles so the plan screen is settled, opens the card dialog,
        // waits for both bound cards and picks the second one, which has no plans.
        shadowOf(Looper.getMainLooper()).idle();
        plans.findViewById(R.id.btn_switch).performClick();
        RecyclerView cards = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        AppHost.waitFor(() -> cards.getChildCount() == 2);
        cards.getChildAt(1).performClick();
        // The second card's empty plan query is signalled by a toast; statistics then holds only
        // the three totals, all zero, and the shown number is the other card once its grouping
        // spaces are removed.
        AppHost.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("0", "0", "0"), statistics(plans));
        assertEquals(other, text(plans.findViewById(android.R.id.content), R.id.fuel_card_no).replace(" ", ""));
    }
}
