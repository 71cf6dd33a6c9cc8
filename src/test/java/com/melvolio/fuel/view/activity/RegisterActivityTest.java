/*
 * Exercises registration: a full sign-up from the login screen using the SMS code read from the
 * backend, then the validation message for each bad field. AppHost.pass moves time forward to
 * follow the code button's countdown. Toasts are read through ShadowToast, so each check depends
 * on the latest toast being the one raised by the last action.
 */
package com.melvolio.fuel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.melvolio.fuel.AppHost.click;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void registerWithTheSmsCodeThenBackToLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.btn_go_register));
        RegisterActivity register = AppHost.<RegisterActivity>openNext(login).get();
        String phone = AppHost.newPhone();
        TextView getCode = register.findViewById(R.id.btn_get_sms_code);

        ((EditText) register.findViewById(R.id.edit_phone)).setText(phone);
        click(getCode);
        // Sending is asynchronous; the button's state is only checked after the sent message has
        // appeared.
        AppHost.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(getCode.isEnabled());
        assertEquals("60s", getCode.getText().toString());
        // The countdown starts at 60s and drops by one each second; after 61 seconds in all it has
        // ended, and the button is enabled with its label again.
        AppHost.pass(Duration.ofSeconds(1));
        assertEquals("59s", getCode.getText().toString());
        AppHost.pass(Duration.ofSeconds(60));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        ((EditText) register.findViewById(R.id.edit_sms_code)).setText(AppHost.backend().lastSmsCode(phone));
        ((EditText) register.findViewById(R.id.edit_password)).setText(AppHost.PASSWORD);
        // The code comes from the backend for this phone, so registration succeeds and the screen
        // finishes.
        click(register.findViewById(R.id.btn_register));
        AppHost.waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the new account is the last check; as the catch in SettingActivityTest
        // shows, a refused AppHost.call surfaces as an AssertionError and fails the test.
        AppHost.call("POST", "auth/login", "phone=" + phone + "&password=" + AppHost.PASSWORD);
    }

    @Test
    public void eachWrongFieldIsRefusedWithItsMessage() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        EditText phone = register.findViewById(R.id.edit_phone);
        EditText password = register.findViewById(R.id.edit_password);
        EditText code = register.findViewById(R.id.edit_sms_code);
        View getCode = register.findViewById(R.id.btn_get_sms_code);
        View submit = register.findViewById(R.id.btn_register);

        // Each pair is an input and its expected message: a blank number, then one that fails the
        // format check. Both the code button and the submit button must refuse each.
        String[][] phones = {{" ", "请输入手机号码"}, {"12912345678", "请输入正确的手机号码"}};
        for (String[] wrong : phones) {
            phone.setText(wrong[0]);
            for (View button : new View[] {getCode, submit}) {
                // Clearing the toast log stops a message from the previous click from satisfying
                // the assertion.
                ShadowToast.reset();
                click(button);
                // The input is passed as the assertion message, so a failure names the case.
                assertEquals(wrong[0], wrong[1], ShadowToast.getTextOfLatestToast());
            }
        }
        String number = AppHost.newPhone();
        phone.setText(number);
        // With a valid number, the missing password is reported first, then the missing code, in
        // this order.
        click(submit);
        assertEquals("请设置密码", ShadowToast.getTextOfLatestToast());
        password.setText(AppHost.PASSWORD);
        click(submit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        click(getCode);
        AppHost.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String sent = AppHost.backend().lastSmsCode(number);
        // Picks a six-digit code that surely differs from the sent one: 111111 if the sent code is
        // 000000, otherwise 000000.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        click(submit);
        AppHost.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the screen open.
        assertFalse(register.isFinishing());
    }
}
