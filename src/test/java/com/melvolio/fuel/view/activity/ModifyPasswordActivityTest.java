/*
 * Walks from settings to the password change screen and checks that each bad entry shows its toast
 * and starts nothing. It then submits a matching pair and expects a log-out: the login screen is
 * started, the app is no longer logged in, and the new password logs in on the backend.
 */
package com.melvolio.fuel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.melvolio.fuel.AppHost.click;

import android.content.Intent;
import android.widget.EditText;

import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void changeThePasswordFromSettingsThenLogInAgain() {
        String phone = AppHost.signedInUser();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.btn_update_password));
        ModifyPasswordActivity modify = AppHost.<ModifyPasswordActivity>openNext(setting).get();

        // Each row holds the password, the repeat and the expected toast; as the second row shows,
        // a repeat of one space counts as not entered.
        String[][] wrong = {{"", "", "请输入登录密码"}, {"new12345", " ", "请再次输入登录密码"}, {"new12345", "new12346", "两次输入的密码不一致"}};
        for (String[] fields : wrong) {
            ((EditText) modify.findViewById(R.id.edit_login_password)).setText(fields[0]);
            ((EditText) modify.findViewById(R.id.edit_login_password_again)).setText(fields[1]);
            click(modify.findViewById(R.id.btn_submit));
            assertEquals(fields[2], ShadowToast.getTextOfLatestToast());
        }
        // No bad entry may start an activity; peek checks this without taking anything from the
        // queue.
        assertNull(shadowOf(MainApplication.getInstance()).peekNextStartedActivity());
        ((EditText) modify.findViewById(R.id.edit_login_password_again)).setText("new12345");
        click(modify.findViewById(R.id.btn_submit));
        AppHost.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // The login screen is started through the application, so it is read from the
        // application's shadow and not from the activity's.
        Intent next = shadowOf(MainApplication.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(MainApplication.getInstance().isLoggedIn());
        AppHost.call("POST", "auth/login", "phone=" + phone + "&password=new12345");
    }
}
