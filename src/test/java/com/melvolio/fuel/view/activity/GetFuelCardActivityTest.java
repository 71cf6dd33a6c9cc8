/*
 * Drives the card application screen opened with no extras. It shows shipping and the default
 * address, refuses to order until a card type, package and address are chosen, and takes the
 * package from the package screen opened in its return-the-choice mode; it then orders and opens
 * payment. The first test follows a full application through to the change in stock. The second
 * deletes the shown address on its edit screen and checks that the application is then refused.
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GetFuelCardActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void cardApplicationWithAPackageShipsToTheDefaultAddressAndOpensPayment() {
        String phone = AppHost.signedInUser();
        // Two addresses are added and only the second is the default, so the screen must pick the
        // default rather than the first.
        AppHost.call("POST", "fuel/address/add", "name=Li&phone=" + phone + "&isDefault=0&address=1+Long+Road");
        AppHost.call("POST", "fuel/address/add", "name=Wang&phone=" + phone + "&isDefault=1&address=2+Short+Road");
        // The oil stock count is read before ordering, so that its decrease can be checked at the
        // end.
        int cnpcStock = AppHost.call("GET", "fuel/inventory/list", null).getAsJsonObject("data").get("oil").getAsInt();

        // the Home grid's "receive a fuel card" starts the screen with no extras
        GetFuelCardActivity screen = AppHost.<GetFuelCardActivity>open(new Intent(RuntimeEnvironment.getApplication(), GetFuelCardActivity.class)).get();
        View address = screen.findViewById(R.id.address_layout);
        // Loading is done when shipping shows ¥8 and the address layout carries a tag.
        AppHost.waitFor(() -> text(screen, R.id.carriage).equals("¥8") && address.getTag() != null);
        assertEquals("Wang", text(screen, R.id.consignee_name));
        assertEquals("2 Short Road", text(screen, R.id.consignee_address));
        assertEquals("剩余" + cnpcStock + "张", text(screen, R.id.cnpc_inventory));

        // Choosing a card type alone is not enough: ordering without a package is refused with a
        // toast.
        screen.findViewById(R.id.cnpc).performClick();
        idle();
        screen.findViewById(R.id.btn_get_now).performClick();
        idle();
        assertEquals("请选择加油套餐", ShadowToast.getTextOfLatestToast());

        // the package screen in its "return the choice" mode
        screen.findViewById(R.id.btn_select_package).performClick();
        Intent request = shadowOf(screen).getNextStartedActivity();
        // The request carries type 1, which is what puts the package screen in the mode that
        // returns its choice.
        assertEquals(1, request.getIntExtra("type", 0));
        // The request is built into a package screen directly, so its result can be passed back by
        // hand below.
        FuelPackageRechargeActivity packages = AppHost.<FuelPackageRechargeActivity>open(request).get();
        RecyclerView list = packages.findViewById(R.id.recharge_list);
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 4);
        // In this mode the card section is hidden, and the main button confirms the choice instead
        // of placing an order.
        assertEquals(View.GONE, packages.findViewById(R.id.fuel_card).getVisibility());
        assertEquals("确定", text(packages, R.id.btn_instant_recharge));
        packages.findViewById(R.id.btn_instant_recharge).performClick();   // nothing chosen yet
        idle();
        assertEquals("请选择每月充值金额", ShadowToast.getTextOfLatestToast());
        assertFalse(packages.isFinishing());
        list.getChildAt(2).performClick();   // 12 months at 9.5折
        packages.findViewById(R.id.btn_instant_recharge).performClick();
        idle();
        // With a tile chosen, confirming finishes the screen with the choice as its result.
        assertTrue(packages.isFinishing());
        shadowOf(screen).receiveResult(request, shadowOf(packages).getResultCode(), shadowOf(packages).getResultIntent());
        assertEquals("500元/月 12个月", text(screen, R.id.package_name));
        // Worked price: 500 x 12 = 6000 face value, 5% off saves 300.00, and 5700 plus the 8
        // shipping gives 5708.00 to pay.
        assertEquals("¥6000", text(screen, R.id.package_amount));
        assertEquals("5708.00元", text(screen, R.id.actual_price));
        assertEquals("（省300.00元）", text(screen, R.id.preferential_price));

        screen.findViewById(R.id.btn_get_now).performClick();
        // Ordering runs asynchronously, and the screen finishes once payment is started.
        AppHost.waitFor(screen::isFinishing);
        Intent payment = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("5708.00", payment.getStringExtra("amount"));
        JsonObject order = AppHost.call("GET", "fuelLoan/list/0", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(order.get("loanNo").getAsString(), payment.getStringExtra("orderNo"));
        // cardType 1 matches the option picked, and the stock drops by the one card ordered.
        assertEquals(1, order.get("cardType").getAsInt());
        assertEquals(cnpcStock - 1, AppHost.call("GET", "fuel/inventory/list", null).getAsJsonObject("data").get("oil").getAsInt());
    }

    @Test
    public void theShownAddressDeletedLeavesNoAddressToShipTo() {
        String phone = AppHost.signedInUser();
        // A single default address is the only one the screen can show.
        AppHost.call("POST", "fuel/address/add", "name=Li&phone=" + phone + "&isDefault=1&address=1+Long+Road");
        String id = AppHost.call("GET", "fuel/address/list", null).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        GetFuelCardActivity screen = AppHost.<GetFuelCardActivity>open(new Intent(RuntimeEnvironment.getApplication(), GetFuelCardActivity.class)).get();
        View address = screen.findViewById(R.id.address_layout);
        // The address has loaded once the layout's tag is set.
        AppHost.waitFor(() -> address.getTag() != null);

        // deleted on its edit screen, which tells the open screens that the addresses changed
        EditAddressActivity edit = AppHost.<EditAddressActivity>open(new Intent(screen, EditAddressActivity.class).putExtra("id", id)).get();
        AppHost.waitFor(() -> text(edit, R.id.consignee_et).equals("Li"));
        edit.findViewById(R.id.btn_delete).performClick();
        // Confirming in the dialog deletes the address, and the application screen, told of the
        // change, hides its address layout.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        AppHost.waitFor(() -> address.getVisibility() == View.GONE);
        // With no address shown, ordering is refused with a request to choose one.
        screen.findViewById(R.id.btn_get_now).performClick();
        idle();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
    }
}
