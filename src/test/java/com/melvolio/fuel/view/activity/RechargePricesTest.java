/*
 * Checks the price and saving shown by the fuel-card, fuel-package, card-application and phone
 * top-up screens. A package or amount is fed straight into each screen's update method instead of
 * being picked in the UI. open starts a screen from a bare Intent, and assertPrice compares the
 * two price fields the screens share. setUp signs a user in before every test.
 */
package com.melvolio.fuel.view.activity;

import static com.melvolio.fuel.view.activity.FuelCardRechargeActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.entity.MobilePackageBean;
import com.melvolio.fuel.entity.RechargeAmountBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Prices and savings on the four top-up screens: cut (not rounded) to cents, the saving against the full amount. */
@RunWith(RobolectricTestRunner.class)
public class RechargePricesTest {
    /**
     * Gson's fromJson on a String parses leniently, which lets the test data use single quotes and
     * bare names.
     */
    static final Gson GSON = new Gson();

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signedInUser();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return AppHost.<T>open(new Intent(RuntimeEnvironment.getApplication(), screen)).get();
    }

    static void assertPrice(Activity screen, String price, String saving) {
        assertEquals(price, text(screen, R.id.discount_price));
        assertEquals(saving, text(screen, R.id.preferential_price));
    }

    @Test
    public void pricesAreCutToCentsAndSavingsCountFromTheFullAmount() {
        // a package of 333 a month for 3 months at 0.955: 999 x 0.955 = 954.045
        RechargeAmountBean months3 = GSON.fromJson("{id:'p',money:'333',montyTotal:'3',offer:'0.955'}", RechargeAmountBean.class);

        FuelCardRechargeActivity direct = open(FuelCardRechargeActivity.class);
        // offer holds the face value and the reduction: 99.999 − 0.5 = 99.499, which is cut to
        // 99.49 (rounding would give 99.50), while the saving is the reduction itself.
        direct.showAmount(GSON.fromJson("{id:'d',offer:'99.999,0.5'}", RechargeAmountBean.class));
        assertPrice(direct, "99.49元", "（省0.5元）");

        FuelPackageRechargeActivity fuelPackage = open(FuelPackageRechargeActivity.class);
        fuelPackage.updatePrices(months3, null);
        // 999 − 954.04 = 44.96: the saving is taken from the already cut price.
        assertPrice(fuelPackage, "954.04元", "（省44.96元）");

        // the card application adds the freight (8) after the coupon's reduction, and saves nothing on it
        GetFuelCardActivity card = open(GetFuelCardActivity.class);
        // The freight label fills in asynchronously, and the prices below include it, so the test
        // waits until it shows.
        AppHost.waitFor(() -> text(card, R.id.carriage).equals("¥8"));
        Map<String, Object> chosen = new HashMap<>();
        chosen.put("fuelPackage", months3);
        chosen.put("fuelAccount", "333");
        chosen.put("reduction", "10");
        card.showFuelPackage(chosen);
        assertEquals("¥999", text(card, R.id.package_amount));
        // 954.04 − 10 + 8 = 952.04; the saving, 999 − (952.04 − 8) = 54.96, is the package saving
        // 44.96 plus the 10 reduction.
        assertEquals("952.04元", text(card, R.id.actual_price));
        assertEquals("（省54.96元）", text(card, R.id.preferential_price));

        MobileRechargeActivity phone = open(MobileRechargeActivity.class);
        // dicVal holds months and rate; with 33 a month: 33 × 3 = 99, and 99 × 0.955 = 94.545, cut
        // to 94.54, a saving of 4.46.
        phone.onMontySelected(GSON.fromJson("{id:'t',dicVal:'3,0.955'}", MobilePackageBean.Monty.class));
        phone.onMoneySelected(GSON.fromJson("{id:'m',dicVal:'33'}", MobilePackageBean.Money.class));
        assertPrice(phone, "94.54元", "（省4.46元）");
        // A fixed amount replaces the package price: 100 − 2.5 = 97.50, shown with two decimals,
        // while the saving keeps the offer's own form, 2.5.
        phone.onAmountSelected(GSON.fromJson("{id:'c',offer:'100,2.5'}", RechargeAmountBean.class));
        assertPrice(phone, "97.50元", "（省2.5元）");
    }
}
