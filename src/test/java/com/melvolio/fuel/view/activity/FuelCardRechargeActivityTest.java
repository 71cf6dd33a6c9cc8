/*
 * Tests the direct top-up screen as started with no extras. It shows a bound card, lets the user
 * switch cards through a dialog and pick an amount tile, then places a non-package order and hands
 * the order number, price and time to the payment screen. text and bindCard are static so the
 * package and card application tests can share them.
 */
package com.melvolio.fuel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FuelCardRechargeActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A new card of the type (1 CNPC: 16 digits, 2 Sinopec: 19) bound to the user, as the bind screen does it. */
    static String bindCard(String phone, int type) {
        // Type 1 gives 90 + phone + 123, and any other type gives 100011 + phone + 00.
        String number = type == 1 ? "90" + phone + "123" : "100011" + phone + "00";
        AppHost.call("POST", "fuel/binding", "cardId=110101199001011234&cardNumber=" + number + "&cardType=" + type + "&realName=Li&realPhone=" + phone);
        return number;
    }

    @Test
    public void directTopUpOfTheChosenCardOrdersAndOpensPayment() {
        String phone = AppHost.signedInUser();
        // The type-2 card is bound first and is the one the screen shows at the start; the type-1
        // card comes second in the switch dialog.
        String sinopec = bindCard(phone, 2);
        String cnpc = bindCard(phone, 1);

        // the Home grid's fuel card top-up starts the screen with no extras
        FuelCardRechargeActivity screen = AppHost.<FuelCardRechargeActivity>open(new Intent(RuntimeEnvironment.getApplication(), FuelCardRechargeActivity.class)).get();
        RecyclerView amounts = screen.findViewById(R.id.recharge_list);
        // The screen is ready once six amount tiles are loaded and the application has cached the
        // user's cards.
        AppHost.waitFor(() -> amounts.getAdapter().getItemCount() == 6 && MainApplication.getInstance().cards != null);
        assertEquals(sinopec, text(screen, R.id.fuel_card_no).replace(" ", ""));
        assertEquals("中国石化", text(screen, R.id.fuel_card_name));

        screen.findViewById(R.id.btn_switch).performClick();
        // Idling lets the switch dialog show before its list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cards = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        cards.getChildAt(1).performClick();
        assertEquals(cnpc, text(screen, R.id.fuel_card_no).replace(" ", ""));
        assertEquals("中国石油", text(screen, R.id.fuel_card_name));

        // The second tile is a 200 top-up: the screen shows 195.00 to pay and a saving of 5.
        amounts.getChildAt(1).performClick();
        assertEquals("195.00元", text(screen, R.id.discount_price));
        assertEquals("（省5元）", text(screen, R.id.preferential_price));
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_instant_recharge).performClick();
        // The order is placed asynchronously, and the screen finishes once it hands over to
        // payment.
        AppHost.waitFor(screen::isFinishing);

        Intent payment = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // fuelLoan/list/0 holds the one order this test made, so its first entry is the order
        // being paid.
        JsonObject order = AppHost.call("GET", "fuelLoan/list/0", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(order.get("loanNo").getAsString(), payment.getStringExtra("orderNo"));
        assertEquals("195.00", payment.getStringExtra("amount"));
        assertEquals(order.get("createTime").getAsString(), payment.getStringExtra("createTime"));
        assertEquals(cnpc, order.get("cardNum").getAsString());
        // money is the face value of 200, while the payment amount is the reduced 195.00;
        // isPackage 0 marks a direct top-up.
        assertTrue(order.get("isPackage").getAsInt() == 0 && order.get("money").getAsDouble() == 200);
    }
}
