/*
 * Back-key handler for TitleDialog; releasing back dismisses it.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 按键监听事件
 * 基础弹窗监听事件
 */
class TitleKeyListener implements DialogInterface.OnKeyListener {

    final TitleDialog dialog;

    TitleKeyListener(TitleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the release is consumed; the press and other keys return false and go on to default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.dialog.dismiss();
            return true;
        }
        return false;
    }
}
