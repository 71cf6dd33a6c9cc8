/*
 * Binds and unbinds the views of one row in the fuel-card picker. The constructor finds the icon,
 * the name, the card number and a separator line, and unbind() clears them. A second unbind throws
 * because the target is already null.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class FuelCardOptionAdapter$ItemHolder_ViewBinding implements Unbinder {
    private FuelCardOptionAdapter.ItemHolder target;

    @UiThread
    public FuelCardOptionAdapter$ItemHolder_ViewBinding(FuelCardOptionAdapter.ItemHolder target, View source) {
        this.target = target;

        target.fuelCardIcon = Utils.findRequiredViewAsType(source, R.id.fuel_card_icon, "field 'fuelCardIcon'", ImageView.class);
        target.fuelCardName = Utils.findRequiredViewAsType(source, R.id.fuel_card_name, "field 'fuelCardName'", TextView.class);
        target.fuelCardNo = Utils.findRequiredViewAsType(source, R.id.fuel_card_no, "field 'fuelCardNo'", TextView.class);
        // The separator is found as a plain View with no type check, since the adapter only
        // toggles its visibility.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FuelCardOptionAdapter.ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fuelCardIcon = null;
        target.fuelCardName = null;
        target.fuelCardNo = null;
        target.line = null;
    }
}
