/*
 * Lets a user reset a password by entering a phone number, a new password and an SMS code, then
 * hands the values to ForgotPasswordPresenter. Clicks on the four bound buttons all arrive at
 * onClicked, which dispatches on view id. Both the submit and the code request first run
 * checkPhoneInput, which fills the shared mobile field that the presenter calls then read.
 * startCountDown drives an SmsCountDownTimer on the code button, and onDestroy cancels it; touches
 * outside a focused EditText hide the soft keyboard.
 */
package com.melvolio.fuel.view.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.IBinder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.CheckImageView;
import app.presenter.ForgotPasswordPresenter;
import core.fuel.app.util.timer.SmsCountDownTimer;

/**
 * 忘记密码
 */
public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordPresenter> {

    @BindView(R.id.content)
    View content;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.btn_show_hide_password)
    CheckImageView btnShowHidePassword;
    @BindView(R.id.edit_sms_code)
    EditText editSmsCode;
    @BindView(R.id.btn_get_sms_code)
    TextView btnGetSmsCode;

    public String mobile;

    private SmsCountDownTimer countDownTimer;

    @Override
    protected int getContentView() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void initView() {
        // The presenter is created here and must exist before any click reaches onClicked.
        presenter=new ForgotPasswordPresenter(this);
        StatusBarCompat.setStatusBarColor(ForgotPasswordActivity.this, Color.TRANSPARENT);
        applyStatusBarPadding(content);
    }



    private boolean checkPhoneInput() {
        // Side effect: mobile is overwritten on every call with the trimmed input, and an empty or
        // whitespace-only entry shows a hint and returns false.
        mobile = editPhone.getText() == null ? null : editPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToastResource(R.string.enter_phone_num_hint);
            return false;
        }
        return true;
    }

    @OnClick({R.id.btn_back, R.id.btn_confirm, R.id.btn_show_hide_password, R.id.btn_get_sms_code})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back://回退
                finish();
                break;
            case R.id.btn_confirm://提交
                submitPasswordReset();
                break;
            case R.id.btn_show_hide_password://控制密码是否可见
                // Checked means the password is currently shown; the check state flips together
                // with the transformation, so each tap toggles between hidden and plain text.
                if (btnShowHidePassword.isChecked()) {
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    btnShowHidePassword.setChecked(false);
                } else {
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    btnShowHidePassword.setChecked(true);
                }
                // Puts the cursor back at the end of the text after the transformation change.
                editPassword.setSelection(editPassword.getText().toString().length());
                break;
            case R.id.btn_get_sms_code://发送短信
                requestSmsCode();
                break;
        }
    }

    /**
     * 提交重置密码
     */
    private void submitPasswordReset() {

        if (!checkPhoneInput()) {
            return;
        }

        // Checks run in the order phone, password, code, and stop at the first empty one, so only
        // one hint is shown per tap.
        String password = editPassword.getText() == null ? null : editPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showToastResource(R.string.set_password_hint);
            return;
        }

        String code = editSmsCode.getText() == null ? null : editSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToastResource(R.string.enter_auth_code_hint);
            return;
        }

        presenter.resetPassword(mobile,password,code);
    }

    /**
     * 请求短信验证码
     */
    private void requestSmsCode() {
        if (!checkPhoneInput()) {
            return;
        }

        // The countdown is not started here; startCountDown is public and starts it separately.
        presenter.sendCode(mobile);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        // The timer is created once and reused; later calls rebind it to btnGetSmsCode before
        // restarting it.
        if (countDownTimer == null) {
            countDownTimer = new SmsCountDownTimer(btnGetSmsCode);
        } else {
            countDownTimer.bindTextView(btnGetSmsCode);
        }
        countDownTimer.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected, and the event is always passed on to super, so taps still
        // reach their targets.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            hideKeyboardOutside(ev, v, ForgotPasswordActivity.this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 点击屏幕其他地方收起输入键盘
     */
    public void hideKeyboardOutside(MotionEvent ev, View view, Activity activity) {
        try {
            if (view != null && view instanceof EditText) {
                int[] coordinates = {0, 0};
                view.getLocationInWindow(coordinates);
                // Hides the keyboard when the touch lies outside the focused field's window
                // bounds; e.g. a field at x 40 with width 300 spans 40 to 340, so a touch at x 20
                // or 360 hides it while x 200 does not.
                if (ev.getX() < coordinates[0] || ev.getX() > (coordinates[0] + view.getWidth()) || ev.getY() < (coordinates[1]) || ev.getY() > (coordinates[1] + view.getHeight())) {
                    InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    IBinder iBinder = view.getWindowToken();
                    input.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            // Any failure while measuring or hiding is printed and ignored, and dispatch continues
            // normally.
            e.printStackTrace();
        }
    }
}
