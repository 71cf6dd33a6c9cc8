/*
 * Close-icon click handler for TitleDialog that dismisses the dialog it was built with.
 */
package ui.dialog;

import android.view.View;

/**
 * 关闭按钮点击监听
 */
class TitleCloseListener implements View.OnClickListener {

    final TitleDialog dialog;

    TitleCloseListener(TitleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
