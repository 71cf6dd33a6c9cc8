/*
 * Profile screen that shows the user's invitation code and phone number from the MainApplication
 * singleton, and opens the shipping address screen.
 */
package com.melvolio.fuel.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;

/**
 * Extends BaseTitleActivity without a presenter type, and no presenter is created here.
 */
public class PersonalCenterActivity extends BaseTitleActivity {

    @BindView(R.id.mine_invitation_code)
    TextView mineInvitationCode;
    @BindView(R.id.phone)
    TextView phone;

    private void initTitleBar() {
        setTitleResWithAlignment(R.string.personal_center_text, 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }


    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        initTitleBar();
        // Without appInfo neither text is set, so both views keep their layout text; the phone
        // number is shown only when appInfo exists, even though it comes from username.
        if (MainApplication.getInstance().appInfo != null) {
            mineInvitationCode.setText(MainApplication.getInstance().appInfo.getInviteCode());
            phone.setText(MainApplication.getInstance().username);
        }
    }

    @OnClick({R.id.title_back_btn, R.id.btn_address_manager})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_address_manager:
                // This screen stays in the back stack, so pressing back on the address screen
                // returns here.
                startActivity(new Intent(this, ShippingAddressActivity.class));
                break;

            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
