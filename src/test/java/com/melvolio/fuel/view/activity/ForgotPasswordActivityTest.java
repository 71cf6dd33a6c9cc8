/*
 * Drives ForgotPasswordActivity against the backend. The first test arrives from LoginActivity's
 * forgot-password button and requests an SMS code. It then resets the password with the code the
 * backend recorded, and proves on the following login screen that the old password is refused and
 * the new one signs in. The second test walks the form's checks one field at a time and then tries
 * a wrong code. Clicks go through AppHost.click, and outcomes are read from the latest toast.
 */
package com.melvolio.fuel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static com.melvolio.fuel.AppHost.click;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void resetWithTheSmsCodeThenOnlyTheNewPasswordLogsIn() {
        // A registered account is needed for the reset, and logging out after it leaves no one
        // signed in, as the login screen expects.
        String phone = AppHost.signedInUser();
        MainApplication.getInstance().logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.btn_forget_password));
        ForgotPasswordActivity forgot = AppHost.<ForgotPasswordActivity>openNext(login).get();
        TextView getCode = forgot.findViewById(R.id.btn_get_sms_code);

        ((EditText) forgot.findViewById(R.id.edit_phone)).setText(phone);
        click(getCode);
        AppHost.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Ten seconds into the countdown the button reads 50s and stays disabled.
        AppHost.pass(Duration.ofSeconds(10));
        assertEquals("50s", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        ((EditText) forgot.findViewById(R.id.edit_sms_code)).setText(AppHost.backend().lastSmsCode(phone));
        ((EditText) forgot.findViewById(R.id.edit_password)).setText("new12345");
        // The code the backend recorded for this phone is the one entered, so the reset is
        // accepted.
        click(forgot.findViewById(R.id.btn_confirm));
        AppHost.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // The next screen is started from the application, so it is read from the application's
        // shadow, not the activity's.
        Intent next = shadowOf(MainApplication.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity again = AppHost.<LoginActivity>open(next).get();
        // The new login screen comes with the phone already in the account field.
        assertEquals(phone, ((EditText) again.findViewById(R.id.edit_account)).getText().toString());
        EditText password = again.findViewById(R.id.edit_password);
        // The original password is refused once the reset has gone through.
        password.setText(AppHost.PASSWORD);
        click(again.findViewById(R.id.btn_login));
        AppHost.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        password.setText("new12345");
        click(again.findViewById(R.id.btn_login));
        // A successful login finishes the login screen and starts MainActivity.
        AppHost.waitFor(again::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachMissingFieldOrAWrongCodeIsRefusedWithItsMessage() {
        String phone = AppHost.signedInUser();
        // Nothing is filled in yet, so each check fires in turn.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        click(forgot.findViewById(R.id.btn_get_sms_code));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Cleared because the confirm button's check gives the same text; without the reset a
        // missing toast would go unnoticed.
        ShadowToast.reset();
        click(forgot.findViewById(R.id.btn_confirm));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) forgot.findViewById(R.id.edit_phone)).setText(phone);
        // The checks run in order: phone, then password, then code.
        click(forgot.findViewById(R.id.btn_confirm));
        assertEquals("请设置密码", ShadowToast.getTextOfLatestToast());
        ((EditText) forgot.findViewById(R.id.edit_password)).setText("new12345");
        click(forgot.findViewById(R.id.btn_confirm));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        click(forgot.findViewById(R.id.btn_get_sms_code));
        AppHost.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String sent = AppHost.backend().lastSmsCode(phone);
        ((EditText) forgot.findViewById(R.id.edit_sms_code)).setText(sent.equals("000000") ? "111111" : "000000");
        click(forgot.findViewById(R.id.btn_confirm));
        AppHost.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused reset leaves the session as it was, with its 32-character token.
        assertEquals(32, MainApplication.getInstance().token.length());
        // Signs in again with the original password after the refused reset.
        AppHost.call("POST", "auth/login", "phone=" + phone + "&password=" + AppHost.PASSWORD);
    }
}
