/*
 * Confirm-button handler for ConfirmDialog's title-and-message form.
 */
package ui.dialog;

import android.view.View;

/**
 * 确定按钮点击监听
 */
class ConfirmButtonListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    ConfirmButtonListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismisses first, so the callback runs after the dialog is closed; with no callback it
        // only closes.
        dialog.dismiss();
        if (dialog.callback != null) {
            dialog.callback.onClick();
        }
    }
}
