/*
 * Debounced click listener that passes each click it accepts from the "get now" view on to the
 * fuel-card activity's onClicked handler. It also holds the creating view binding.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetFuelCardGetNowClickListener extends DebouncingOnClickListener {

    final GetFuelCardActivity_ViewBinding binding;
    final GetFuelCardActivity activity;

    GetFuelCardGetNowClickListener(GetFuelCardActivity_ViewBinding binding, GetFuelCardActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view){
        activity.onClicked(view);
    }
}
