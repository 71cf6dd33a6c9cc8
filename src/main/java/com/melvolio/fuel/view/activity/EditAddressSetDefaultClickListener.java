/*
 * Debounced click listener that passes each click it accepts from its view on to the edit-address
 * activity's onClicked handler. It keeps a reference to the view binding that created it.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAddressSetDefaultClickListener extends DebouncingOnClickListener {
    final EditAddressActivity_ViewBinding binding;
    final EditAddressActivity activity;

    EditAddressSetDefaultClickListener(EditAddressActivity_ViewBinding binding,EditAddressActivity activity){
        this.binding = binding;
        this.activity = activity;

    }
    @Override
    public void doClick(View view){
        activity.onClicked(view);
    }
}
