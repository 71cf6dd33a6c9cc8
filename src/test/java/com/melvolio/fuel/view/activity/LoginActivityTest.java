/*
 * Checks the login screen's field validation, its handling of a wrong password, and a successful
 * login that stores the token and username and opens the main screen logged in. The user is signed
 * in through AppHost and then logged out, so the account exists with a known password but there is
 * no session.
 */
package com.melvolio.fuel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.melvolio.fuel.AppHost.click;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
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
public class LoginActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void loginChecksTheFieldsAndOpensMainLoggedIn() {
        String phone = AppHost.signedInUser();
        MainApplication.getInstance().logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText account = login.findViewById(R.id.edit_account);
        EditText password = login.findViewById(R.id.edit_password);

        // A single space counts as no account.
        account.setText(" ");
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        account.setText(phone);
        click(login.findViewById(R.id.btn_login));
        // With an account but an empty password, the password is asked for next.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        password.setText("wrong123");
        click(login.findViewById(R.id.btn_login));
        // The backend rejects the wrong password asynchronously, and the token stays the empty
        // string.
        AppHost.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", MainApplication.getInstance().token);

        password.setText(AppHost.PASSWORD);
        click(login.findViewById(R.id.btn_login));
        AppHost.waitFor(login::isFinishing);
        String token = MainApplication.getInstance().token;
        // A successful login gives a 32-character token, which is kept in MainApplication and in
        // SPUtils, along with the phone as the username.
        assertEquals(32, token.length());
        assertEquals(token, SPUtils.getInstance().getString("token"));
        assertEquals(phone, SPUtils.getInstance().getString("username"));
        MainActivity home = AppHost.<MainActivity>openNext(login).get();
        assertEquals(phone, ((TextView) home.findViewById(R.id.username)).getText().toString());
        // The main screen shows the phone as the username and hides the login/register button.
        assertEquals(View.GONE, home.findViewById(R.id.btn_login_register).getVisibility());
        assertTrue(MainApplication.getInstance().isLoggedIn());
    }
}
