/*
 * Click listener attached by ListLoadAdapter to its empty-state button, keeping a reference to
 * that adapter.
 */
package ui.state;

import android.view.View;

/**
 * 空数据页按钮点击监听，暂无操作
 */
class EmptyButtonListener implements View.OnClickListener {

    final ListLoadAdapter adapter;

    EmptyButtonListener(ListLoadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
