/*
 * Login screen that pre-fills the account field, validates both inputs and hands them to
 * LoginPresenter. It also routes the four header buttons to back, login, password recovery or
 * registration. initView creates the presenter, so every later presenter call depends on it having
 * run. A touch hook on the whole activity hides the soft keyboard when a press lands outside the
 * focused text field. navigateToMain opens MainActivity in a fresh task.
 */
package com.melvolio.fuel.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.melvolio.fuel.app.MainApplication;
import app.presenter.LoginPresenter;

import java.util.HashMap;

public class LoginActivity extends BaseActivity<LoginPresenter> {
    @BindView(R.id.content)
    View content;

    @BindView(R.id.edit_account)
    EditText editAccount;

    @BindView(R.id.edit_password)
    EditText editPassword;

    /**
     * Checks the account before the password and stops at the first empty one, so only one hint
     * toast shows; both values are trimmed, so input of only spaces counts as empty.
     */
    private void attemptLogin() {
        String account = editAccount.getText() == null ? null : editAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showToastResource(R.string.enter_account_hint);
            return;
        }
        String password = editPassword.getText() == null ? null : editPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showToastResource(R.string.enter_password_hint);
            return;
        }

        // The account text is sent under the key phone.
        HashMap<String, String> bodies = new HashMap<>();
        bodies.put("phone", account);
        bodies.put("password", password);

        presenter.login(bodies);
    }

    @OnClick({R.id.btn_back,
            R.id.btn_login,
            R.id.btn_forget_password,
            R.id.btn_go_register})
    void onClicked(View view) {
        // One handler serves all four bound buttons, told apart by view id.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_login:
                attemptLogin();
                break;
            case R.id.btn_forget_password:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            case R.id.btn_go_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT);
        applyStatusBarPadding(content);
        presenter = new LoginPresenter(this);
        // 优先使用传入的账号，否则使用上次保存的用户名
        String phone = getIntent().getStringExtra("username");
        // An absent or empty extra falls back to the application's stored username; either branch
        // writes the chosen value into the account field.
        if (TextUtils.isEmpty(phone)) {
            phone = MainApplication.getInstance().username;
            editAccount.setText(phone);
        } else {
            editAccount.setText(phone);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    public void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the current task, so Back from
        // MainActivity cannot return here; finish closes this one too.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    //点击输入框以外的位置 隐藏软键盘
    public void hideKeyboardOnTouchOutside(MotionEvent ev, View view, Activity activity) {
        try {
            // Only a focused EditText is handled; with any other focus, or none, nothing happens.
            if (null != view && view instanceof EditText) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                view.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + view.getHeight();
                int right = left + view.getWidth();
                // Window coordinates on both sides: a field at left 40, top 300, 600 by 120 covers
                // x 40..640 and y 300..420, so a press at y 500 hides the keyboard.
                if (!(ev.getX() >= left &&
                        ev.getX() <= right &&
                        ev.getY() >= top &&
                        ev.getY() <= bottom)) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            // A failure is only logged, so the touch still goes on to dispatch.
            e.printStackTrace();
        }
    }

    //按下时检查是否需要隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press that starts a gesture is checked, and the event always reaches super, so
        // this check never blocks a touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            hideKeyboardOnTouchOutside(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
