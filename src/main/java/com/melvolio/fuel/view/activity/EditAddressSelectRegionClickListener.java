/*
 * Passes each click that DebouncingOnClickListener lets through to EditAddressActivity.onClicked,
 * which chooses its action by the clicked view's id. It keeps the binding it was made for
 * alongside the activity.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAddressSelectRegionClickListener extends DebouncingOnClickListener {
    final EditAddressActivity_ViewBinding binding;
    final EditAddressActivity activity;

    EditAddressSelectRegionClickListener(EditAddressActivity_ViewBinding binding, EditAddressActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
