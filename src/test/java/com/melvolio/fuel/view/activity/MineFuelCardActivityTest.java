/*
 * Drives the fuel card list screen and the bind screen under Robolectric, checking the rows shown
 * after binding, setting a default and deleting. Cards are either posted straight to the backend
 * with bind or typed into BindFuelCardActivity with fill. Each check reads the list back through
 * rows, which lays out the RecyclerView itself so that its children exist. confirm accepts the
 * latest dialog, so it must come after the click that opens one. Some asserts also read
 * MainApplication.getInstance().cards or a second open screen, to see that more than the list
 * follows the change.
 */
package com.melvolio.fuel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.melvolio.fuel.AppHost.idle;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My fuel cards (list, set default, delete) and binding a card from there. */
@RunWith(RobolectricTestRunner.class)
public class MineFuelCardActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void listSetDefaultAndDeleteCards() {
        AppHost.signedInUser();
        // The first card bound, of type 1, is the one the list marks as default in the assert
        // below; type 2 shows under the other brand name.
        bind("9012345678901234", 1);
        bind("1000113100001234567", 2);
        MineFuelCardActivity mine = open(MineFuelCardActivity.class);
        // The condition is checked repeatedly, and each check lays the list out again through
        // rows, so loaded rows are seen as soon as they exist.
        AppHost.waitFor(() -> rows(mine).size() == 2);
        // Numbers are shown in groups of four digits, so the 19-digit number ends with a group of
        // three: 1000 1131 0000 1234 567.
        assertEquals("[中国石油 9012 3456 7890 1234 默认, 中国石化 1000 1131 0000 1234 567]", rows(mine).toString());
        // Once the list has loaded, neither the loading view nor the failure view may be visible.
        assertFalse(mine.findViewById(R.id.load_view).isShown() || mine.findViewById(R.id.failed_view).isShown());

        // Row 1 is the card that is not the default; its button first opens a question that
        // confirm reads and accepts.
        row(mine, 1).findViewById(R.id.btn_default).performClick();
        assertEquals("确定设置为默认吗？", confirm());
        // The new default moves to the top, so the wait ends only when row 0 is that card and
        // carries the mark.
        AppHost.waitFor(() -> rows(mine).get(0).endsWith("默认") && rows(mine).get(0).startsWith("中国石化"));
        assertEquals("[中国石化 1000 1131 0000 1234 567 默认, 中国石油 9012 3456 7890 1234]", rows(mine).toString());

        // Runs pending main-thread work first, so the list has settled after the swap before row 1
        // is read.
        idle();
        // After the swap, row 1 is the former default, which now offers a delete button.
        row(mine, 1).findViewById(R.id.btn_delete).performClick();
        assertEquals("确定删除吗？", confirm());
        AppHost.waitFor(() -> rows(mine).size() == 1);
        assertEquals("[中国石化 1000 1131 0000 1234 567 默认]", rows(mine).toString());
        // The app-wide card list must shrink as well, not only the rows on screen.
        assertEquals(1, MainApplication.getInstance().cards.size());
        // the default card offers neither button
        assertEquals(View.INVISIBLE, row(mine, 0).findViewById(R.id.btn_delete).getVisibility());
    }

    /**
     * A card bound from the title button must reach this list and also an open
     * FuelCardRechargeActivity, which shows its add-card button while there is no card.
     */
    @Test
    public void aCardBoundFromTheTitleButtonShowsInTheListsThatListen() {
        AppHost.signedInUser();
        MineFuelCardActivity mine = open(MineFuelCardActivity.class);
        // cards turns non-null once the first load has finished, so the empty checks that follow
        // are not made too early.
        AppHost.waitFor(() -> MainApplication.getInstance().cards != null);
        assertEquals(0, rows(mine).size());
        assertTrue(mine.findViewById(R.id.empty_view).isShown());
        FuelCardRechargeActivity recharge = open(FuelCardRechargeActivity.class);
        // With no card bound, the recharge screen shows its add button.
        AppHost.waitFor(() -> recharge.findViewById(R.id.btn_add_fuel_card).getVisibility() == View.VISIBLE);

        idle();
        mine.findViewById(R.id.title_right_btn).performClick();
        // openNext gives the activity that the title button's click asked to start.
        BindFuelCardActivity bind = AppHost.<BindFuelCardActivity>openNext(mine).get();
        // The brand is chosen before the fields are filled; idle lets that choice take effect.
        bind.findViewById(R.id.cnpc).performClick();
        idle();
        fill(bind, "9012345678905678", "9012345678905678", "王五", "11010119900101123X", "13700137000");
        bind.findViewById(R.id.btn_confirm_add).performClick();
        // The bind screen finishes only on success, so this wait is a wait for the server's
        // answer.
        AppHost.waitFor(bind::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // The new card is the only card, so it is marked as default.
        AppHost.waitFor(() -> rows(mine).size() == 1);
        assertEquals("[中国石油 9012 3456 7890 5678 默认]", rows(mine).toString());
        assertEquals("9012345678905678", MainApplication.getInstance().cards.get(0).getCardNumber());
        // Once it has a card, the recharge screen hides its add button and shows the number in
        // groups of four.
        AppHost.waitFor(() -> recharge.findViewById(R.id.btn_add_fuel_card).getVisibility() == View.GONE);
        assertEquals("9012 3456 7890 5678", ((TextView) recharge.findViewById(R.id.fuel_card_no)).getText().toString());
    }

    /**
     * All cases run in turn on one screen; each row holds the five fields and the expected toast.
     * Every case leaves exactly one field wrong, so the toast names that field.
     */
    @Test
    public void eachEmptyOrMalformedBindingFieldGetsItsMessage() {
        AppHost.signedInUser();
        // This number is bound first so that the server refuses it in the last case.
        bind("1000113100009999999", 2);
        BindFuelCardActivity bind = open(BindFuelCardActivity.class);
        String sinopec = "1000113100001111111", id = "11010119900101123X", phone = "13700137000";
        String[][] cases = {
                {"", sinopec, "王五", id, phone, "请输入您的加油卡号"},
                {sinopec, "", "王五", id, phone, "请重新输入您的加油卡号"},
                {sinopec, "1000113100001111112", "王五", id, phone, "加油卡号输入不一致"},
                {sinopec, sinopec, "", id, phone, "请输入持卡人姓名"},
                {sinopec, sinopec, "王五", "", phone, "请输入持卡人身份证号"},
                {sinopec, sinopec, "王五", id, "", "请输入持卡人手机号"},
                // refused by the server: its message shows
                {"1000113100009999999", "1000113100009999999", "王五", id, phone, "该油卡已被绑定"},
        };
        for (String[] c : cases) {
            // Clearing the last toast lets the wait below see this case's toast instead of the
            // previous one.
            ShadowToast.reset();
            fill(bind, c[0], c[1], c[2], c[3], c[4]);
            bind.findViewById(R.id.btn_confirm_add).performClick();
            AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(c[5], ShadowToast.getTextOfLatestToast());
        }
        // No case may close the screen.
        assertFalse(bind.isFinishing());
        // Only the card bound beforehand exists, so none of the cases bound another.
        assertEquals(1, AppHost.call("GET", "fuel/list", null).getAsJsonArray("data").size());
    }

    // ---------------------------------------------------------------- helpers

    private static void bind(String number, int type) {
        // Posts straight to the binding endpoint with fixed holder fields, so tests get cards
        // without the bind screen; type chooses the brand.
        AppHost.call("POST", "fuel/binding", "cardId=11010119900101123X&realName=x&realPhone=13800138000&cardNumber="
                + number + "&cardType=" + type);
    }

    private static <T extends android.app.Activity> T open(Class<T> screen) {
        // Builds an explicit intent for the given activity class and returns the started instance.
        return AppHost.<T>open(new Intent(RuntimeEnvironment.getApplication(), screen)).get();
    }

    private static void fill(BindFuelCardActivity screen, String number, String again, String name, String id, String phone) {
        ((EditText) screen.findViewById(R.id.fuel_card_no)).setText(number);
        ((EditText) screen.findViewById(R.id.fuel_card_no_again)).setText(again);
        ((EditText) screen.findViewById(R.id.fuel_card_holder)).setText(name);
        ((EditText) screen.findViewById(R.id.fuel_card_holder_id)).setText(id);
        ((EditText) screen.findViewById(R.id.fuel_card_holder_phone)).setText(phone);
        // Runs the work that the text changes posted, so the fields are settled before the caller
        // clicks.
        idle();
    }

    /** Confirms the dialog that shows and returns its question. */
    private static String confirm() {
        // The most recently shown dialog is used, so this must follow the click that opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String question = ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString();
        dialog.findViewById(R.id.btn_confirm).performClick();
        return question;
    }

    private static View row(MineFuelCardActivity screen, int index) {
        // rows is called only for its layout pass, so the children exist before getChildAt; the
        // index counts laid-out children.
        rows(screen);
        return ((RecyclerView) screen.findViewById(R.id.fuel_card_recycle_view)).getChildAt(index);
    }

    /** Brand, number as shown and the default mark of each card the list shows. */
    private static List<String> rows(MineFuelCardActivity screen) {
        RecyclerView recycler = screen.findViewById(R.id.fuel_card_recycle_view);
        // A test has no real layout pass, so the list is measured and laid out here in a fixed
        // 1080 by 5000 pixel box, tall enough for the few rows these tests create; without it the
        // list has no children.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            // Each row becomes "brand number", with " 默认" added when the default logo is visible.
            rows.add(((TextView) row.findViewById(R.id.fuel_card_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.fuel_card_no)).getText()
                    + (row.findViewById(R.id.default_card_logo).getVisibility() == View.VISIBLE ? " 默认" : ""));
        }
        return rows;
    }
}
