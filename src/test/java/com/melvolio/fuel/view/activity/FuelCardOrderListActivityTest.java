/*
 * Tests FuelCardOrderListActivity and FuelCardOrderDetailActivity with fuel card orders made on
 * the backend for a card bound to the signed-in user. It also holds the helpers that the phone
 * recharge tests import. tab selects a tab and polls its page until the rows read as expected.
 * shown turns a page's visible rows and state view into strings, row picks a list row past the
 * refresh header, and confirm taps a button and then the OK of its dialog. The tests cover listing
 * by state, cancelling, continuing payment with each pay type, and the text and actions of each
 * state, including refusals from the server.
 */
package com.melvolio.fuel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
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
public class FuelCardOrderListActivityTest {

    /**
     * Card number of the signed-in user, set in setUp and used by every order.
     */
    private String card;

    @Before
    public void setUp() {
        AppHost.backend();
        String phone = AppHost.signedInUser();
        // The card number is built from the phone, so each test user gets a card of its own.
        card = "10001100" + phone;
        // The card is bound before any order, as fuel/get/card names it by number.
        AppHost.call("POST", "fuel/binding", "cardId=11010119900101123X&cardType=2&realName=Li&realPhone=" + phone + "&cardNumber=" + card);
    }

    /** An order made as the recharge and payment screens make it, left unpaid with the pay type chosen there. */
    private String order(String fields, String realMoney, int payType) {
        // fuel/get/card creates the order and returns its loanNo. fuelLoan/add then sets the paid
        // amount and pay type, as the payment screen does.
        String loanNo = AppHost.call("POST", "fuel/get/card", "type=2&couponId=&cardNumber=" + card + "&" + fields)
                .getAsJsonObject("data").get("loanNo").getAsString();
        AppHost.call("POST", "fuelLoan/add", "loanNo=" + loanNo + "&loanRealMoney=" + realMoney + "&payType=" + payType);
        return loanNo;
    }

    /**
     * True when the backend lists the order under the given state number.
     */
    private static boolean hasOrder(int state, String loanNo) {
        for (JsonElement o : AppHost.call("GET", "fuelLoan/list/" + state, null).getAsJsonArray("data")) {
            if (o.getAsJsonObject().get("loanNo").getAsString().equals(loanNo)) return true;
        }
        return false;
    }

    /** The list of one tab, after tapping it, as "name status" rows, and the state page (loading, empty, failed) if one shows. */
    static List<String> tab(BaseTitleActivity<?> list, int index, String... expected) {
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(index).select();
        // The page is taken after selecting its tab, so it is the one being shown.
        View page = page(list, index);
        List<String> want = Arrays.asList(expected);
        // waitFor gives up with an AssertionError when the rows never match; this is caught so the
        // caller's own assertEquals reports what is shown instead.
        try {
            AppHost.waitFor(() -> shown(page, R.id.order_recycle_view).equals(want));
        } catch (AssertionError e) {
            // the caller's assertion tells what is shown instead
        }
        return shown(page, R.id.order_recycle_view);
    }

    /**
     * Returns "name status" for each order row, followed by the resource name of each visible
     * state view, such as "empty_view".
     */
    static List<String> shown(View page, int listId) {
        RecyclerView rv = page.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Children without a name view, such as the refresh header, are skipped.
            if (row.findViewById(R.id.name) != null) rows.add(text(row, R.id.name) + " " + text(row, R.id.order_status));
        }
        // The loading, empty and failed views share one parent, reached through failed_view.
        View state = (View) page.findViewById(R.id.failed_view).getParent();
        for (int id : new int[] {R.id.load_view, R.id.empty_view, R.id.failed_view}) {
            if (state.findViewById(id).isShown()) rows.add(state.getResources().getResourceEntryName(id));
        }
        return rows;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View page(BaseTitleActivity<?> list, int index) {
        // Reaches the tab's fragment view through the pager's adapter.
        return ((FragmentPagerAdapter) ((ViewPager) list.findViewById(R.id.viewpager)).getAdapter()).getItem(index).getView();
    }

    static View row(BaseTitleActivity<?> list, int index, int row) {
        // Row 0 is child 1, because child 0 is the refresh header.
        return ((RecyclerView) page(list, index).findViewById(R.id.order_recycle_view)).getChildAt(row + 1);   // after the refresh header
    }

    private static void confirm(View button) {
        // Idling first lets any earlier screen change or dialog settle before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
        // The confirmation dialog the button opened is accepted.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void listsTheOrdersByStateAndCancelsAPendingOneAfterConfirming() {
        // A 100 direct top-up paid at 98, left pending with pay type 1.
        String pending = order("fuelPackageId=d100", "98", 1);
        // A 3-month plan at 1470, paid so that it is processing.
        AppHost.backend().markPaid(order("fuelPackageId=p3&fuelAccount=500", "1470", 1));

        FuelCardOrderListActivity list = Robolectric.buildActivity(FuelCardOrderListActivity.class).setup().get();
        // Tab 0 lists every order, newest first. Tab 2 holds the processing order, tab 3 is empty
        // and tab 1 holds the pending one.
        assertEquals(Arrays.asList("3个月套餐充值 处理中", "100元油卡直冲 待支付"), tab(list, 0, "3个月套餐充值 处理中", "100元油卡直冲 待支付"));
        assertEquals(Arrays.asList("3个月套餐充值 处理中"), tab(list, 2, "3个月套餐充值 处理中"));
        assertEquals(Arrays.asList("empty_view"), tab(list, 3, "empty_view"));
        assertEquals(Arrays.asList("100元油卡直冲 待支付"), tab(list, 1, "100元油卡直冲 待支付"));

        // The pending order is the only row on tab 1.
        row(list, 1, 0).performClick();
        FuelCardOrderDetailActivity detail = AppHost.<FuelCardOrderDetailActivity>openNext(list).get();
        assertEquals(pending, text(detail.contentView, R.id.order_no));
        // Worked amounts: 98 paid for a 100 top-up shows a saving of 2, next to the card number.
        assertEquals("待支付 98 2 1000110" + card.substring(7), text(detail.contentView, R.id.header_order_status) + " "
                + text(detail.contentView, R.id.actual_amount) + " " + text(detail.contentView, R.id.save_amount) + " " + text(detail.contentView, R.id.fuel_card_no));
        // The pending description starts with a notice asking to pay within a limit.
        assertTrue(text(detail.contentView, R.id.order_status_desc).startsWith("请在"));

        confirm(detail.findViewById(R.id.btn_cancel_order));
        // A confirmed cancel finishes the detail.
        AppHost.waitFor(detail::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // The backend now lists the cancelled order under state 2.
        assertTrue(hasOrder(2, pending));
        // OrderEvent refreshed the lists behind
        assertEquals(Arrays.asList("empty_view"), tab(list, 1, "empty_view"));
        assertEquals(Arrays.asList("3个月套餐充值 处理中", "100元油卡直冲 已关闭"), tab(list, 0, "3个月套餐充值 处理中", "100元油卡直冲 已关闭"));
    }

    @Test
    public void continuingPaymentHandsThePayDataToTheSdkAndLeavesTheOrderUnpaid() {
        // left on the payment screen before 确认支付: it keeps that screen's preselected Alipay
        String unconfirmed = AppHost.call("POST", "fuel/get/card", "type=2&couponId=&fuelPackageId=d100&cardNumber=" + card)
                .getAsJsonObject("data").get("loanNo").getAsString();
        // Pay type 2 is chosen for this order. The unconfirmed order above skipped fuelLoan/add
        // and keeps the payment screen's preselected Alipay.
        String pending = order("fuelPackageId=d200", "195", 2);
        FuelCardOrderListActivity list = Robolectric.buildActivity(FuelCardOrderListActivity.class).setup().get();
        // Newest first: the 200 order, then the unconfirmed 100 order.
        tab(list, 1, "200元油卡直冲 待支付", "100元油卡直冲 待支付");
        // Row 0 is the 200 order with pay type 2.
        row(list, 1, 0).performClick();
        FuelCardOrderDetailActivity detail = AppHost.<FuelCardOrderDetailActivity>openNext(list).get();

        confirm(detail.findViewById(R.id.btn_go_pay));
        // the WeChat pay data of fuelLoan/pay reached the SDK call: its appid is kept as the app does
        AppHost.waitFor(() -> "wx00000000000000a1".equals(MainApplication.getInstance().deviceId));
        // Two more seconds pass, so that a late answer would show by finishing the screen.
        AppHost.pass(java.time.Duration.ofSeconds(2));
        assertFalse(detail.isFinishing());
        // Handing the data to the SDK alone does not pay the order; it stays in state 0.
        assertTrue(hasOrder(0, pending));

        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is the unconfirmed order, which goes the Alipay way.
        row(list, 1, 1).performClick();
        FuelCardOrderDetailActivity alipay = AppHost.<FuelCardOrderDetailActivity>openNext(list).get();
        confirm(alipay.findViewById(R.id.btn_go_pay));
        // payTask is set once the Alipay path has started.
        AppHost.waitFor(() -> alipay.payTask != null);
        assertFalse(alipay.isFinishing());
        assertTrue(hasOrder(0, unconfirmed));
    }

    @Test
    public void eachStateShowsItsTextAndOnlyAPendingOrderOffersActionsWhichTheServerMayRefuse() {
        // Four orders are set up in four states: one cancelled to closed, one paid and recharged
        // to completed, one paid plan left processing, and one left pending.
        String closed = order("fuelPackageId=d100", "98", 1);
        AppHost.call("GET", "fuelLoan/cancel/" + closed, null);
        String completed = order("fuelPackageId=d300", "292", 1);
        AppHost.backend().markPaid(completed);
        AppHost.backend().runRecharges();
        AppHost.backend().markPaid(order("fuelPackageId=p6&fuelAccount=500", "2880", 1));
        String pending = order("fuelPackageId=d500", "485", 1);

        FuelCardOrderListActivity list = Robolectric.buildActivity(FuelCardOrderListActivity.class).setup().get();
        // Tab 0 lists all four, newest first.
        List<String> all = tab(list, 0, "500元油卡直冲 待支付", "6个月套餐充值 处理中", "300元油卡直冲 已完成", "100元油卡直冲 已关闭");
        assertEquals(Arrays.asList("500元油卡直冲 待支付", "6个月套餐充值 处理中", "300元油卡直冲 已完成", "100元油卡直冲 已关闭"), all);
        // Each entry is the status, then the description where one is read, then whether the
        // action buttons show.
        String[] expected = {"待支付 true", "处理中 订单处理中，请耐心等待 false", "已完成 充值已完成 false", "已关闭 订单已关闭 false"};
        for (int i = 0; i < expected.length; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            row(list, 0, i).performClick();
            FuelCardOrderDetailActivity detail = AppHost.<FuelCardOrderDetailActivity>openNext(list).get();
            // The pending description is not compared here, as only its start is fixed.
            String desc = i == 0 ? "" : text(detail.contentView, R.id.order_status_desc) + " ";
            assertEquals(expected[i], text(detail.contentView, R.id.order_status) + " " + desc + detail.btnLayout.isShown());
            if (i == 0) {
                // paid meanwhile, on another phone: both actions are refused and the screen stays
                AppHost.backend().markPaid(pending);
                confirm(detail.findViewById(R.id.btn_cancel_order));
                // The server refuses the cancel of a paid order, and its message is shown as a
                // toast.
                AppHost.waitFor(() -> "该订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
                confirm(detail.findViewById(R.id.btn_go_pay));
                AppHost.waitFor(() -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));
                // After both refusals the detail stays open.
                assertFalse(detail.isFinishing());
            }
        }
    }
}
