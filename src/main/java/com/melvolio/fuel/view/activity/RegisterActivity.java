/*
 * Runs the sign-up screen. onClicked routes each tap to closing the screen, opening the terms
 * page, toggling password visibility, or validating input and handing it to the presenter.
 * validateMobile stores the phone number in the shared mobile field, and both the SMS code request
 * and the registration request send that value. The presenter is created in initView. The code
 * button countdown starts only when other code calls startSmsCountDown. Touch dispatch also hides
 * the keyboard when a press lands outside the focused text field.
 */
package com.melvolio.fuel.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import app.presenter.RegisterPresenter;

import core.fuel.app.common.util.PhoneUtils;
import core.fuel.app.util.timer.SmsCountDownTimer;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.CheckImageView;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity<RegisterPresenter> {
    /**
     * validateMobile overwrites this on every check, including failing ones, so it can hold an
     * empty or invalid number; it is sent only after a check passes.
     */
    public String mobile;
    /**
     * Stays null until the first startSmsCountDown, which creates it; later calls reuse it, and
     * onDestroy checks for null before cancelling it.
     */
    private SmsCountDownTimer smsTimer;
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

    /**
     * Checks fields in the order phone, password, code and stops at the first failure with one
     * toast. Trimming means a value made only of spaces counts as empty.
     */
    private void submitRegister() {
        if (!validateMobile()) {
            return;
        }
        String password = editPassword.getText() == null ? null : editPassword.getText().toString()
                .trim();
        if (TextUtils.isEmpty(password)) {
            showToastResource(R.string.set_password_hint);
            return;
        }
        String authCode = editSmsCode.getText() == null ? null : editSmsCode.getText().toString()
                .trim();
        if (TextUtils.isEmpty(authCode)) {
            showToastResource(R.string.enter_auth_code_hint);
            return;
        }
        // The request keys are code, password and phone, and mobile holds the value that
        // validateMobile has just accepted.
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", authCode);
        params.put("password", password);
        params.put("phone", mobile);
        presenter.register(params);

    }

    /**
     * Returns false with a toast when the field is empty or PhoneUtils rejects it; mobile is
     * reassigned on every path.
     */
    private boolean validateMobile() {
        mobile = editPhone.getText() == null ? null : editPhone.getText().toString()
                .trim();
        if (TextUtils.isEmpty(mobile)) {
            showToastResource(R.string.enter_phone_num_hint);
            return false;
        }
        if(!PhoneUtils.isMobileNumber(mobile)) {
            showToastResource(R.string.enter_correct_phone_num_hint);
            return false;
        }
        return true;
    }

    /**
     * Validation comes first, so an empty or malformed number never reaches the presenter.
     */
    private void requestSmsCode() {
        if (!validateMobile()) {
            return;
        }
        presenter.requestSmsCode(mobile);
    }

    /**
     * Hides the soft keyboard only when the view is an EditText and the touch falls outside it; a
     * null view or another view type does nothing. Any exception is caught and printed, so a
     * failure here cannot stop touch dispatch.
     */
    public void hideKeyboardIfTouchOutside(MotionEvent ev, View view, Activity activity) {
        try {
            if (view != null && view instanceof EditText) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                view.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                // For example, a field at (40, 300) that is 600 wide and 120 high spans x 40..640
                // and y 300..420. A touch at y 450 is outside, while a touch exactly on an edge
                // counts as inside because the checks are strict.
                int bottom = top + view.getHeight();
                int right = left + view.getWidth();
                if (ev.getX() < left || ev.getX() > right || ev.getY() < top || ev
                        .getY() > bottom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager
                            .HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only the press that starts a gesture is checked, so moves and releases never repeat the
        // hide.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View view = getCurrentFocus();
            //调用方法判断是否需要隐藏键盘
            hideKeyboardIfTouchOutside(ev, view, this);
        }
        // The event always continues to normal dispatch, so the touched view still receives it
        // after the keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // Both request paths call presenter directly, so it has to be set here before any click
        // reaches them.
        presenter = new RegisterPresenter(this);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT);
        applyStatusBarPadding(content);
    }

    @OnClick({R.id.btn_register, R.id.btn_go_login, R.id.btn_back
            , R.id.btn_user_terms_privacy_policy, R.id.btn_show_hide_password, R.id
            .btn_get_sms_code})
    void onClicked(View view) {
        switch (view.getId()) {
            // Back and go-to-login both just finish, returning to the screen that opened this one.
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_go_login:
                finish();
                break;
            case R.id.btn_get_sms_code:
                requestSmsCode();
                break;
            case R.id.btn_show_hide_password:
                // The checked state means the password is shown as plain text; each tap flips the
                // transformation and the state together so they stay in step.
                if (btnShowHidePassword.isChecked()) {
                    editPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    btnShowHidePassword.setChecked(false);
                } else {
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    btnShowHidePassword.setChecked(true);
                }
                // Places the cursor after the last character, for example at 8 for an
                // eight-character password, once the transformation has changed.
                editPassword.setSelection(editPassword.getText().toString().length());
                break;
            case R.id.btn_register:
                this.submitRegister();
                break;
            case R.id.btn_user_terms_privacy_policy:
                // Opens the in-app browser screen with title and url extras that point at the
                // terms page.
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("title", getString(R.string.user_terms_and_privacy_policy_text));
                intent.putExtra("url", "http://203.0.113.10:8891/LegalProvisions");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only if a countdown was started; cancelling it stops its ticks from
        // updating the button after the screen is gone.
        if (smsTimer != null) {
            smsTimer.cancel();
        }
    }

    /**
     * The first call creates the timer on the code button; later calls rebind the same timer to
     * the current button and then restart it.
     */
    public void startSmsCountDown() {
        if (smsTimer == null) {
            smsTimer = new SmsCountDownTimer(btnGetSmsCode);
        } else {
            smsTimer.bindTextView(btnGetSmsCode);
        }
        smsTimer.start();
    }
}
