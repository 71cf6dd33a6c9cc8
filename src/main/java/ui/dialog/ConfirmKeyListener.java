/*
 * Back-key handler for ConfirmDialog's title-and-message form; releasing back closes the dialog
 * without calling the confirm callback.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 按键监听事件
 * 基础弹窗监听事件
 */
class ConfirmKeyListener implements DialogInterface.OnKeyListener {

    final ConfirmDialog dialog;

    ConfirmKeyListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns true only for the release; presses and other keys return false and go to default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.dialog.dismiss();
            return true;
        }
        return false;
    }
}
