/*
 * Cancel-button handler for ConfirmDialog's title-and-message form, which dismisses without
 * calling the confirm callback.
 */
package ui.dialog;

import android.view.View;

/**
 * 取消按钮点击监听
 */
class CancelButtonListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    CancelButtonListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
