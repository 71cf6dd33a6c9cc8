/*
 * Closes the BottomDialog it was built with when the back key is released.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 按键监听事件，返回键关闭弹窗
 */
class BottomKeyListener implements DialogInterface.OnKeyListener {

    final BottomDialog dialog;

    BottomKeyListener(BottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the release is consumed; the press and all other keys return false and reach the
        // dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.dialog.dismiss();
            return true;
        }
        return false;
    }
}
