/*
 * Screen for setting a new login password. Two text fields must both be non-empty and equal before
 * the value goes to ModifyPasswordPresenter. The screen also closes the soft keyboard when a touch
 * starts outside the focused EditText: dispatchTouchEvent sees each touch before any view does.
 */
package com.melvolio.fuel.view.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;

import app.presenter.ModifyPasswordPresenter;

public class ModifyPasswordActivity extends BaseTitleActivity<ModifyPasswordPresenter> {
    @BindView(R.id.edit_login_password)
    EditText editLoginPassword;
    @BindView(R.id.edit_login_password_again)
    EditText editLoginPasswordAgain;

    private void initTitleBar() {
        // The second argument is passed through unchanged to the base class title setup.
        setTitleWithAlignment("重置密码", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    @OnClick({R.id.title_back_btn, R.id.btn_submit})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_submit:
                submitNewPassword();
                break;

            default:
                break;
        }
    }

    /**
     * Checks run in order (first field empty, second field empty, mismatch), and each shows its
     * own message and stops, so only the first problem is reported.
     */
    private void submitNewPassword() {
        // Trimming means a value of only spaces counts as empty, and "abc " matches "abc".
        String password = editLoginPassword.getText() == null ? null : editLoginPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showToastResource(R.string.enter_login_password_hint);
            return;
        }
        String passwordAgain = editLoginPasswordAgain.getText() == null ? null : editLoginPasswordAgain.getText().toString().trim();
        if (TextUtils.isEmpty(passwordAgain)) {
            showToastResource(R.string.enter_login_password_again_hint);
            return;
        }
        // password cannot be null here, because TextUtils.isEmpty returned false for it above.
        if (!password.equals(passwordAgain)) {
            showToastResource(R.string.enter_login_password_disaccord_hint);
            return;
        }
        // Only the trimmed first value is sent; at this point it equals the second.
        presenter.modifyPassword(password);
    }

    // 隐藏键盘
    public void hideKeyboardOnTouchOutside(MotionEvent event, View view, Activity activity) {
        // Any exception, for example a null system service, is caught and printed so that a touch
        // can never crash the screen.
        try {
            // getCurrentFocus may return null or a non-text view; in either case the keyboard is
            // left alone.
            if (view != null && view instanceof EditText) {
                int[] location = {0, 0};
                // getLocationInWindow gives window coordinates, which match the event coordinates
                // the activity receives. Example: a field at (40, 300) sized 600x120 spans 40..640
                // by 300..420, so a touch at y=500 hides the keyboard.
                view.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int right = left + view.getWidth();
                int bottom = top + view.getHeight();
                // 点击位置在输入框区域之外时隐藏键盘
                if (event.getX() < left || event.getX() > right || event.getY() < top || event.getY() > bottom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager iMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                    iMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);//关闭键盘
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取触摸动作，如果ACTION_DOWN的时候，不是点击输入法区域，则隐藏输入法
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checking only ACTION_DOWN hides the keyboard once per gesture rather than on every move
        // event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            hideKeyboardOnTouchOutside(ev, v, this);
        }
        // The event is always passed on, so the tapped view still gets its click after the
        // keyboard closes.
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void initView() {
        // The presenter is created here, before any click can reach submitNewPassword.
        presenter = new ModifyPasswordPresenter(this);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        initTitleBar();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_password;
    }

    /**
     * Adds nothing to the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
