/*
 * Looks up the TextViews and the divider view of a RechargePlanAdapter.ItemHolder by id and stores
 * them in its fields, and clears those fields again on unbind.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class RechargePlanAdapter$ItemHolder_ViewBinding implements Unbinder {
  private RechargePlanAdapter.ItemHolder target;

  /**
   * Each lookup throws, naming the field, if the id is absent from source or, for the typed
   * lookups, the view is not a TextView; line is taken as a plain View.
   */
  @UiThread
  public RechargePlanAdapter$ItemHolder_ViewBinding(RechargePlanAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.rechargeTime = Utils.findRequiredViewAsType(source, R.id.recharge_time, "field 'rechargeTime'", TextView.class);
    target.rechargeAmount = Utils.findRequiredViewAsType(source, R.id.recharge_amount, "field 'rechargeAmount'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  /**
   * Usable once: the target is nulled first, so a second call finds it null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    RechargePlanAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNum = null;
    target.rechargeTime = null;
    target.rechargeAmount = null;
    target.line = null;
  }
}
