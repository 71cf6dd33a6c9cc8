/*
 * Checks the settings screen: the version from appInfo, the personal-centre and password entries,
 * and logging out through a confirm dialog. After logout a second account signs in, showing that
 * Mine reloads the card count for that user. The old token is then put back to show the server
 * refuses it. other is created first and left without cards; the second signedInUser call gives
 * phone, the account the rest works with.
 */
package com.melvolio.fuel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.melvolio.fuel.AppHost.click;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void settingsShowTheVersionLinkOnAndLogOutAfterConfirming() {
        String other = AppHost.signedInUser();   // a second account, with no cards
        String phone = AppHost.signedInUser();
        // Binds one card to this account, so Mine shows 1 before logout and the other account's 0
        // afterwards is a real change.
        AppHost.call("POST", "fuel/binding", "cardId=11010119900101123X&cardType=2&realName=Li&realPhone=" + phone + "&cardNumber=10001100" + phone);
        // Kept to be put back after logout.
        String token = MainApplication.getInstance().token;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.waitFor(() -> MainApplication.getInstance().appInfo != null);
        main.switchTab(3);
        // The card count arrives asynchronously; waiting fixes the 1 that the later 0 is compared
        // against.
        AppHost.waitFor(() -> "1".equals(((TextView) main.findViewById(R.id.fuel_card_num)).getText().toString()));
        click(main.findViewById(R.id.mine_setting));
        SettingActivity setting = AppHost.<SettingActivity>openNext(main).get();

        assertEquals(MainApplication.getInstance().appInfo.getVersion(), ((TextView) setting.findViewById(R.id.version_no)).getText().toString());
        // Keeps the version check from passing when both sides are empty.
        assertNotEquals("", MainApplication.getInstance().appInfo.getVersion());
        click(setting.findViewById(R.id.btn_personal_center));
        assertEquals(PersonalCenterActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        click(setting.findViewById(R.id.btn_update_password));
        assertEquals(ModifyPasswordActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        click(setting.findViewById(R.id.btn_logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());
        // Cancel only closes the dialog; the user stays logged in.
        click(confirm.findViewById(R.id.btn_cancel));
        assertFalse(confirm.isShowing());
        assertTrue(MainApplication.getInstance().isLoggedIn());
        click(setting.findViewById(R.id.btn_logout));
        // The confirm click goes to the dialog captured above, so this relies on the logout button
        // showing that same Dialog again.
        click(confirm.findViewById(R.id.btn_confirm));
        AppHost.waitFor(() -> shadowOf(setting).peekNextStartedActivity() != null);

        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen replaces the whole task, so Back cannot return to the logged-out user's
        // screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertFalse(MainApplication.getInstance().isLoggedIn());
        LoginActivity login = AppHost.<LoginActivity>open(next).get();
        // The account field is prefilled with the phone of the user who just logged out.
        assertEquals(phone, ((EditText) login.findViewById(R.id.edit_account)).getText().toString());
        // the other account logs in: Mine counts its own cards, not the last user's
        ((EditText) login.findViewById(R.id.edit_account)).setText(other);
        ((EditText) login.findViewById(R.id.edit_password)).setText(AppHost.PASSWORD);
        click(login.findViewById(R.id.btn_login));
        AppHost.waitFor(login::isFinishing);
        MainActivity home = AppHost.<MainActivity>openNext(login).get();
        home.switchTab(3);
        // A non-null cards shows that the new user's list has loaded before its count is read.
        AppHost.waitFor(() -> MainApplication.getInstance().cards != null);
        assertEquals("0", ((TextView) home.findViewById(R.id.fuel_card_num)).getText().toString());
        // the server no longer takes the old token
        MainApplication.getInstance().token = token;
        // Stays empty if the call succeeds, so the assertion below then fails.
        String answer = "";
        try {
            AppHost.call("GET", "fuel/list", null);
        } catch (AssertionError refused) {
            answer = refused.getMessage();
        }
        // Code 701 in the refused answer's message shows the old token no longer works after
        // logout.
        assertTrue(answer, answer.contains("\"code\":701"));
    }
}
