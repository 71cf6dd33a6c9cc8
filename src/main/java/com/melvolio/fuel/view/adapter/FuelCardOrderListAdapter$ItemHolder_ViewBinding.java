/*
 * Finds the eight TextViews of a fuel card order row inside its inflated view and stores them in
 * the matching ItemHolder fields, then clears them on unbind. The constructor must run before
 * bindItem touches those fields. unbind works once: it drops its holder reference, so a second
 * call throws.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class FuelCardOrderListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which is how a repeated unbind is detected.
   */
  private FuelCardOrderListAdapter.ItemHolder target;

  @UiThread
  public FuelCardOrderListAdapter$ItemHolder_ViewBinding(FuelCardOrderListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view with that id under source, of the stated class, and the quoted
    // field name is used in the failure message when the lookup fails.
    target.rechargeType = Utils.findRequiredViewAsType(source, R.id.recharge_type, "field 'rechargeType'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.fuelCardType = Utils.findRequiredViewAsType(source, R.id.fuel_card_type, "field 'fuelCardType'", TextView.class);
    target.rechargeContent = Utils.findRequiredViewAsType(source, R.id.recharge_content, "field 'rechargeContent'", TextView.class);
    target.rechargeType2 = Utils.findRequiredViewAsType(source, R.id.recharge_type2, "field 'rechargeType2'", TextView.class);
    target.actualAmount = Utils.findRequiredViewAsType(source, R.id.actual_amount, "field 'actualAmount'", TextView.class);
    target.saveAmount = Utils.findRequiredViewAsType(source, R.id.save_amount, "field 'saveAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelCardOrderListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.rechargeType = null;
    target.orderStatus = null;
    target.name = null;
    target.fuelCardType = null;
    target.rechargeContent = null;
    target.rechargeType2 = null;
    target.actualAmount = null;
    target.saveAmount = null;
  }
}
