/*
 * Shows customer-service contact details from MainApplication's appInfo. The QR image is loaded
 * through AppGlide and the phone, WeChat, email and business-cooperation texts are set; a toast is
 * shown instead if appInfo is null. Tapping the phone button opens a confirm dialog with the
 * number, whose callback is DialPhoneClickListener. The dialog is dismissed in onDestroy.
 */
package com.melvolio.fuel.view.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.app.AppGlide;
import ui.dialog.ConfirmDialog;

public class CustomerServiceActivity extends BaseTitleActivity {

    @BindView(R.id.wechat_qr_code)
    ImageView wechatQrCode;
    @BindView(R.id.service_time)
    TextView serviceTime;
    @BindView(R.id.customer_service_tel)
    TextView customerServiceTel;
    @BindView(R.id.customer_service_wechat)
    TextView customerServiceWechat;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.business_cooperation)
    TextView businessCooperation;

    /**
     * Built on the first phone-button tap and reused after that.
     */
    private ConfirmDialog callDialog;

    private void setupTitleBar() {
        setTitleWithAlignment("客服中心", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        setupTitleBar();
        // With null appInfo no field is set, so each text keeps what the layout gives it.
        if (MainApplication.getInstance().appInfo != null) {
            AppGlide.with(this).load(MainApplication.getInstance().appInfo.getWechat_picture()).into(wechatQrCode);
            customerServiceTel.setText(MainApplication.getInstance().appInfo.getService_phone());
            customerServiceWechat.setText(MainApplication.getInstance().appInfo.getService_wechat());
            email.setText(MainApplication.getInstance().appInfo.getService_email());
            businessCooperation.setText(MainApplication.getInstance().appInfo.getBusiness_cooperation());
        } else {
            showToastMessage("数据获取失败");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_customer_service;
    }

    @OnClick(value = {R.id.title_back_btn, R.id.btn_customer_service_tel})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_customer_service_tel:
                // The number is copied into the dialog only when the dialog is first built, so a
                // later change to customerServiceTel does not reach it.
                if (callDialog == null) {
                    View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_customer_service, null, false);
                    TextView phoneView = contentView.findViewById(R.id.phone);
                    phoneView.setText(customerServiceTel.getText());
                    callDialog = new ConfirmDialog(this, contentView, "拨打", "取消");
                    // The listener is handed this activity and the dialog's own phone view.
                    callDialog.setCallback(new DialPhoneClickListener(this, phoneView));
                }
                callDialog.show();
                break;
            case R.id.title_back_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // callDialog is still null if the phone button was never tapped, hence the check.
        if (callDialog != null) {
            callDialog.dismiss();
        }
    }
}
