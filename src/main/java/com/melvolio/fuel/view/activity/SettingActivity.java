/*
 * Runs the settings screen. It shows the app version, opens the personal center and password
 * change screens, and asks for confirmation before logging out. Confirming only calls the
 * presenter. logoutToLogin is public and is the step that clears app state and restarts at the
 * login screen in a fresh task.
 */
package com.melvolio.fuel.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.SettingPresenter;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;

import ui.dialog.ConfirmDialog;

public class SettingActivity extends BaseTitleActivity<SettingPresenter> {
    @BindView(R.id.version_no)
    TextView versionNo;
    private ConfirmDialog logoutDialog;

    private void initTitleBar() {
        setTitleResWithAlignment(R.string.setting_text, 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        presenter = new SettingPresenter(this);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        initTitleBar();
        // appInfo can be null, and in that case the version label keeps whatever text the layout
        // gives it.
        if (MainApplication.getInstance().appInfo != null) {
            versionNo.setText(MainApplication.getInstance().appInfo.getVersion());
        }
    }

    @OnClick({R.id.title_back_btn, R.id.btn_personal_center, R.id.btn_logout, R.id
            .btn_update_password})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_personal_center:
                startActivity(new Intent(this, PersonalCenterActivity.class));
                break;
            case R.id.btn_update_password:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            case R.id.btn_logout:
                // The dialog and its callback are built on the first logout tap and then reused,
                // so later taps show the same dialog.
                if (logoutDialog == null) {
                    logoutDialog = new ConfirmDialog(this, null, getString(R.string.logout_hint));
                    logoutDialog.setCallback(new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onClick() {
                            // Confirming only asks the presenter to log out; no local state
                            // changes until logoutToLogin runs.
                            presenter.logout();
                        }
                    });
                }
                logoutDialog.show();
                break;
        }
    }

    public void logoutToLogin() {
        MainApplication.getInstance().logout();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so pressing back
        // on the login screen cannot return to settings.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
