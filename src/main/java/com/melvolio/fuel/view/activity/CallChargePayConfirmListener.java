/*
 * When the user confirms the ConfirmDialog, calls CallChargeOrderDetailActivity.onPageReady to
 * reload the page.
 */
package com.melvolio.fuel.view.activity;

import ui.dialog.ConfirmDialog;

/**
 * 确认后重新加载页面
 */
class CallChargePayConfirmListener implements ConfirmDialog.ConfirmCallback {
    final CallChargeOrderDetailActivity activity;

    CallChargePayConfirmListener(CallChargeOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // No check runs first, so each confirm triggers onPageReady.
        activity.onPageReady();
    }
}
