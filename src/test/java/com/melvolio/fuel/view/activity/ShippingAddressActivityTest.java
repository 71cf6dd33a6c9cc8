/*
 * Drives the address screens against the backend: adding and editing through EditAddressActivity,
 * listing in ShippingAddressActivity's RecyclerView, deleting after a confirm dialog, returning a
 * picked address to GetFuelCardActivity as an activity result, and refusing bad fields. The
 * helpers read the list by forcing a layout and flattening each row to text. They also fill and
 * submit the edit form and find the region picker's columns and buttons by walking the view tree.
 * Rows change only after the server answers, so each save or delete is awaited before the list is
 * read.
 */
package com.melvolio.fuel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.melvolio.fuel.AppHost.idle;
import static com.melvolio.fuel.AppHost.text;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.contrarywind.interfaces.IPickerViewData;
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

/** Shipping addresses: the list, adding with the region picker, editing, deleting, picking one for a caller. */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void addEditSetDefaultAndDeleteFromThePersonalCentre() {
        AppHost.signedInUser();
        PersonalCenterActivity centre = AppHost.<PersonalCenterActivity>open(
                new Intent(RuntimeEnvironment.getApplication(), PersonalCenterActivity.class)).get();
        centre.findViewById(R.id.btn_address_manager).performClick();
        ShippingAddressActivity list = AppHost.<ShippingAddressActivity>openNext(centre).get();
        // Waiting for MainApplication's addresses keeps the empty-size check from running before
        // the list has loaded.
        AppHost.waitFor(() -> MainApplication.getInstance().addresses != null);
        assertEquals(0, rows(list).size());

        // add, with a region from the picker
        list.findViewById(R.id.btn_add_address).performClick();
        EditAddressActivity add = AppHost.<EditAddressActivity>openNext(list).get();
        // A new address has no delete button; save relies on this to tell an add from an edit.
        assertEquals(View.GONE, add.findViewById(R.id.btn_delete).getVisibility());
        add.findViewById(R.id.btn_select_region).performClick();
        // The region picker's province, city and district wheels are ListViews under the root,
        // returned in layout order.
        List<ListView> columns = views(add.findViewById(R.id.root), ListView.class);
        pick(columns.get(0), "广东省");
        pick(columns.get(1), "深圳市");
        pick(columns.get(2), "南山区");
        button(add.findViewById(R.id.root), "确定").performClick();
        assertEquals("广东省 深圳市 南山区", text(add, R.id.select_region_text));
        save(add, "张三", "13800138000", "人民路1号", false);
        AppHost.waitFor(() -> rows(list).size() == 1);
        // The first address is shown as default even though it was saved unchecked.
        assertEquals("[张三 13800138000 广东省 深圳市 南山区 人民路1号 默认]", rows(list).toString());

        // a second one, set as default
        idle();
        list.findViewById(R.id.btn_add_address).performClick();
        save(AppHost.<EditAddressActivity>openNext(list).get(), "李四", "13900139000", "解放路2号", true);
        AppHost.waitFor(() -> rows(list).size() == 2);
        // The new default goes to the top and takes the label from the first address.
        assertEquals("[李四 13900139000 解放路2号 默认, 张三 13800138000 广东省 深圳市 南山区 人民路1号]", rows(list).toString());

        // edit the first: its fields come from the server, the changes go back
        EditAddressActivity edit = edit(list, 1);
        AppHost.waitFor(() -> text(edit, R.id.consignee_et).equals("张三"));
        // The detail field comes back with the region and the street joined.
        assertEquals("广东省 深圳市 南山区 人民路1号", text(edit, R.id.detailed_address_et));
        assertEquals(false, ((CheckBox) edit.findViewById(R.id.btn_set_default)).isChecked());
        save(edit, "张三", "13800138000", "人民路3号", true);
        AppHost.waitFor(() -> rows(list).get(0).startsWith("张三"));
        // Saving it as default moves it back to the top and clears the label from the other row.
        assertEquals("[张三 13800138000 人民路3号 默认, 李四 13900139000 解放路2号]", rows(list).toString());

        // delete the second after confirming
        EditAddressActivity delete = edit(list, 1);
        AppHost.waitFor(() -> text(delete, R.id.consignee_et).equals("李四"));
        delete.findViewById(R.id.btn_delete).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        AppHost.waitFor(delete::isFinishing);
        AppHost.waitFor(() -> rows(list).size() == 1);
        assertEquals("[张三 13800138000 人民路3号 默认]", rows(list).toString());
    }

    @Test
    public void theAddressPickedOnTheGetACardScreenGoesBackAndShowsThere() {
        AppHost.signedInUser();
        // A is the default and B is not, so the card screen first shows A, and B is the second row
        // of the list.
        AppHost.call("POST", "fuel/address/add", "name=A&phone=13800138000&address=one&isDefault=1");
        AppHost.call("POST", "fuel/address/add", "name=B&phone=13900139000&address=two&isDefault=0");
        GetFuelCardActivity getCard = AppHost.<GetFuelCardActivity>open(
                new Intent(RuntimeEnvironment.getApplication(), GetFuelCardActivity.class)).get();
        AppHost.waitFor(() -> text(getCard, R.id.consignee_name).equals("A"));

        getCard.findViewById(R.id.btn_address_layout).performClick();
        // Kept so the result can later be fed back against the request it answers.
        Intent pick = shadowOf(getCard).peekNextStartedActivityForResult().intent;
        ShippingAddressActivity list = AppHost.<ShippingAddressActivity>openNext(getCard).get();
        AppHost.waitFor(() -> rows(list).size() == 2);
        // Tapping the row itself, not its edit button, returns that address and finishes the list.
        row(list, 1).performClick();

        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // Robolectric does not pass results between activities by itself, so the list's result is
        // handed to getCard by hand.
        shadowOf(getCard).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("B", text(getCard, R.id.consignee_name));
        assertEquals("13900139000", text(getCard, R.id.consignee_phone));
        assertEquals("two", text(getCard, R.id.consignee_address));
    }

    @Test
    public void eachEmptyOrMalformedFieldGetsItsMessageAndNothingIsSaved() {
        AppHost.signedInUser();
        EditAddressActivity add = AppHost.<EditAddressActivity>open(
                new Intent(RuntimeEnvironment.getApplication(), EditAddressActivity.class)).get();
        // Each case breaks one field and keeps the others valid; the fourth value is the expected
        // toast. The malformed number differs from the valid one only in its second digit.
        String[][] cases = {
                {"", "13800138000", "人民路1号", "请输入收货人姓名!"},
                {"张三", "", "人民路1号", "请输入手机号码!"},
                {"张三", "12800138000", "人民路1号", "请输入正确的手机号码!"},
                {"张三", "13800138000", "", "请输入详细地址!"},
        };
        for (String[] c : cases) {
            type(add, c[0], c[1], c[2]);
            add.findViewById(R.id.btn_save_address).performClick();
            // Runs queued work so this click's toast is the latest one.
            idle();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(false, add.isFinishing());
        // The server holds no addresses, so no refused case was saved.
        assertEquals(0, AppHost.call("GET", "fuel/address/list", null).getAsJsonArray("data").size());
    }

    // ---------------------------------------------------------------- helpers

    private static void save(EditAddressActivity screen, String name, String phone, String detail, boolean isDefault) {
        // Fills the form, sets the default box and submits, then waits for the screen to close.
        // The expected toast is the edit message when the delete button shows, and the add message
        // otherwise.
        type(screen, name, phone, detail);
        ((CheckBox) screen.findViewById(R.id.btn_set_default)).setChecked(isDefault);
        idle();
        screen.findViewById(R.id.btn_save_address).performClick();
        AppHost.waitFor(screen::isFinishing);
        assertEquals(screen.btnDelete.getVisibility() == View.VISIBLE ? "编辑成功" : "添加成功", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the edit button of the row and opens the edit screen it starts. */
    private static EditAddressActivity edit(ShippingAddressActivity list, int index) {
        // Runs pending work first so the list shows its latest rows before one is tapped.
        idle();
        row(list, index).findViewById(R.id.btn_address_edit).performClick();
        return AppHost.<EditAddressActivity>openNext(list).get();
    }

    private static void type(Activity screen, String name, String phone, String detail) {
        ((EditText) screen.findViewById(R.id.consignee_et)).setText(name);
        ((EditText) screen.findViewById(R.id.mobile_num_et)).setText(phone);
        ((EditText) screen.findViewById(R.id.detailed_address_et)).setText(detail);
    }

    private static View row(ShippingAddressActivity screen, int index) {
        // Called only for its forced layout, which makes the RecyclerView attach the child that
        // getChildAt returns.
        rows(screen);
        return ((RecyclerView) screen.findViewById(R.id.address_recycle_view)).getChildAt(index);
    }

    /** The rows the list shows: name, phone, address and the default label when it shows. */
    private static List<String> rows(ShippingAddressActivity screen) {
        RecyclerView recycler = screen.findViewById(R.id.address_recycle_view);
        // Measuring and laying out by hand at 1080 × 5000 px makes the RecyclerView bind its rows
        // now; a measure spec of 0 means UNSPECIFIED with size 0. Rows below that height would not
        // be read.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            // The default label is added only while that view is visible.
            String label = row.findViewById(R.id.default_label).getVisibility() == View.VISIBLE ? " 默认" : "";
            rows.add(((TextView) row.findViewById(R.id.consignee_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.consignee_phone)).getText() + " "
                    + ((TextView) row.findViewById(R.id.consignee_address)).getText() + label);
        }
        return rows;
    }

    private static void pick(ListView column, String name) {
        for (int i = 0; i < column.getAdapter().getCount(); i++) {
            Object item = column.getAdapter().getItem(i);
            // Picker items are compared by their getPickerViewText; any other item by
            // String.valueOf.
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            if (text.equals(name)) {
                // performItemClick with a null view, and with position and id both i, fires the
                // column's item listener as a tap on that row would.
                column.performItemClick(null, i, i);
                return;
            }
        }
        // A name not offered fails the test instead of leaving the wheel on its previous value.
        throw new AssertionError(name + " is not offered");
    }

    private static View button(View root, String label) {
        for (TextView view : views(root, TextView.class)) {
            // contentEquals compares the label with whatever CharSequence the view holds, not only
            // a String.
            if (label.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no " + label);
    }

    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        // ListViews are returned but not entered, so picker rows are never searched as buttons or
        // counted as nested columns.
        if (root instanceof ViewGroup && !(root instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
