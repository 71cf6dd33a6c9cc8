/*
 * Binds and unbinds the views of one fuel-card row. The constructor finds six required views by
 * id: an icon, a name, a card number, a default marker, a delete button and a set-default button.
 * It stores them on the holder, and unbind() nulls them again.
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

public class FuelCardAdapter$ItemHolder_ViewBinding implements Unbinder {
    private FuelCardAdapter.ItemHolder target;

    @UiThread
    public FuelCardAdapter$ItemHolder_ViewBinding(FuelCardAdapter.ItemHolder target, View source) {
        this.target = target;

        target.fuelCardIcon = Utils.findRequiredViewAsType(source, R.id.fuel_card_icon, "field 'fuelCardIcon'", ImageView.class);
        target.fuelCardName = Utils.findRequiredViewAsType(source, R.id.fuel_card_name, "field 'fuelCardName'", TextView.class);
        target.fuelCardNo = Utils.findRequiredViewAsType(source, R.id.fuel_card_no, "field 'fuelCardNo'", TextView.class);
        // The default marker and the delete button are looked up as plain Views, with no type
        // check, because the holder declares them as View.
        target.defaultCardLogo = Utils.findRequiredView(source, R.id.default_card_logo, "field 'defaultCardLogo'");
        target.btnDelete = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
        target.btnDefault = Utils.findRequiredViewAsType(source, R.id.btn_default, "field 'btnDefault'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FuelCardAdapter.ItemHolder target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fuelCardIcon = null;
        target.fuelCardName = null;
        target.fuelCardNo = null;
        target.defaultCardLogo = null;
        target.btnDelete = null;
        target.btnDefault = null;
    }
}
