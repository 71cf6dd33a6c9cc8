/*
 * Looks up the name, phone and address TextViews plus the edit button and default badge of a
 * ShippingAddressAdapter.ItemHolder by id into its fields, and clears them on unbind.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class ShippingAddressAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ShippingAddressAdapter.ItemHolder target;

  /**
   * The three typed lookups also check that the view is a TextView; btnAddressEdit and
   * defaultLabel only need to exist. A missing id throws with the field name.
   */
  @UiThread
  public ShippingAddressAdapter$ItemHolder_ViewBinding(ShippingAddressAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consignee_name, "field 'consigneeName'", TextView.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consignee_phone, "field 'consigneePhone'", TextView.class);
    target.consigneeAddress = Utils.findRequiredViewAsType(source, R.id.consignee_address, "field 'consigneeAddress'", TextView.class);
    target.btnAddressEdit = Utils.findRequiredView(source, R.id.btn_address_edit, "field 'btnAddressEdit'");
    target.defaultLabel = Utils.findRequiredView(source, R.id.default_label, "field 'defaultLabel'");
  }

  /**
   * Works once: target is set to null before the fields are cleared, so a repeat call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShippingAddressAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consigneeName = null;
    target.consigneePhone = null;
    target.consigneeAddress = null;
    target.btnAddressEdit = null;
    target.defaultLabel = null;
  }
}
