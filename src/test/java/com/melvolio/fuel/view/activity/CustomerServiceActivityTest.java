/*
 * Reaches CustomerServiceActivity the way a user does: splash, granted permissions, main screen,
 * the Mine tab and its customer service entry. It then checks the contacts shown and the dial
 * flow. The contacts come from the appInfo that the main screen loads. The second test opens the
 * screen with no appInfo at all and checks the failure toast and the empty phone field.
 */
package com.melvolio.fuel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.melvolio.fuel.AppHost.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Customer service as Mine opens it, with the contacts of the base info the main screen loads. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void showsTheContactsAndDialsTheServicePhone() {
        AppHost.signedInUser();
        // The splash asks for permissions only after a second has passed, which AppHost.pass
        // provides before they are granted.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.pass(Duration.ofSeconds(1));
        AppHost.answerPermissions(splash, true);
        MainActivity main = AppHost.<MainActivity>openNext(splash).get();
        // The contacts are read from appInfo, so the test waits until the main screen's load has
        // set it before opening the screen.
        AppHost.waitFor(() -> MainApplication.getInstance().appInfo != null);
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(3);
        // The entry sits on the fourth tab, selected just above.
        main.findViewById(R.id.mine_customer_service).performClick();
        // Idling lets the click's startActivity be recorded before openNext reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Activity service = AppHost.openNext(main).get();

        assertEquals("400-000-0000", text(service, R.id.customer_service_tel));
        assertEquals("fuel_service", text(service, R.id.customer_service_wechat));
        assertEquals("service@fuel.example", text(service, R.id.email));
        assertEquals("bd@fuel.example", text(service, R.id.business_cooperation));

        // Tapping the phone button shows a confirmation dialog with the number rather than
        // dialling at once.
        service.findViewById(R.id.btn_customer_service_tel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dial = ShadowDialog.getLatestDialog();
        assertTrue(dial.isShowing());
        assertEquals("400-000-0000", ((TextView) dial.findViewById(R.id.phone)).getText().toString());
        // Confirming starts ACTION_DIAL with a tel: address, which opens the dialer without
        // placing the call.
        dial.findViewById(R.id.btn_confirm).performClick();
        Intent dialer = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dialer.getAction());
        assertEquals("tel:400-000-0000", dialer.getDataString());
    }

    @Test
    public void withoutTheBaseInfoItSaysTheDataCouldNotBeHad() {
        // Opened without the splash or main screen, so appInfo was never loaded.
        Activity service = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), CustomerServiceActivity.class)).get();
        assertEquals("数据获取失败", ShadowToast.getTextOfLatestToast());
        // The phone field stays empty when there is no data.
        assertEquals("", text(service, R.id.customer_service_tel));
    }
}
