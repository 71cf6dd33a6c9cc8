/*
 * Confirm-button handler for ConfirmDialog's custom-view form.
 */
package ui.dialog;

import android.view.View;

/**
 * 确认按钮点击监听
 */
class ContentConfirmListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    ContentConfirmListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback runs; with no callback set, the click only
        // closes it.
        dialog.dismiss();
        if (dialog.callback != null) {
            dialog.callback.onClick();
        }
    }
}
