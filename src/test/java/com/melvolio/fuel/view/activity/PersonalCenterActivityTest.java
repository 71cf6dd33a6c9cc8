/*
 * Walks a signed-in user from the Mine tab through Settings to the personal centre. It checks that
 * the centre shows the invite code held in MainApplication's appInfo and the user's phone, and
 * that its address button starts ShippingAddressActivity. Each screen is reached by clicking and
 * then opening the activity the previous one started, so the steps must run in this order.
 */
package com.melvolio.fuel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.melvolio.fuel.AppHost.click;

import android.widget.TextView;

import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void personalCentreShowsTheInviteCodeAndPhoneAndOpensTheAddresses() {
        String phone = AppHost.signedInUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // appInfo arrives asynchronously, and the invite code checked below is read from it, so it
        // must be present before navigating on.
        AppHost.waitFor(() -> MainApplication.getInstance().appInfo != null);
        // Index 3 is the Mine tab, which holds the settings entry.
        main.switchTab(3);
        click(main.findViewById(R.id.mine_setting));
        SettingActivity setting = AppHost.<SettingActivity>openNext(main).get();
        click(setting.findViewById(R.id.btn_personal_center));
        PersonalCenterActivity centre = AppHost.<PersonalCenterActivity>openNext(setting).get();

        String invite = MainApplication.getInstance().appInfo.getInviteCode();
        // Keeps the test from passing when both the code and the shown text are empty.
        assertNotEquals("", invite);
        assertEquals(invite, ((TextView) centre.findViewById(R.id.mine_invitation_code)).getText().toString());
        assertEquals(phone, ((TextView) centre.findViewById(R.id.phone)).getText().toString());
        click(centre.findViewById(R.id.btn_address_manager));
        assertEquals(ShippingAddressActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }
}
