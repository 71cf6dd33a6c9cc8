/*
 * Passes the tapped row's String tag, set during binding, to the SimpleOptionAdapter listener. If
 * no listener is set, the tap does nothing.
 */
package com.melvolio.fuel.view.adapter;

import android.view.View;

class SimpleOptionClickListener implements View.OnClickListener {
    final SimpleOptionAdapter adapter;

    SimpleOptionClickListener(SimpleOptionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick((String) v.getTag());
        }
    }
}
