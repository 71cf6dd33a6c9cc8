/*
 * Looks up the six TextViews of a RechargePlanDetailAdapter.InfoHolder by id and stores them in
 * its fields, and clears them again on unbind.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class RechargePlanDetailAdapter$InfoHolder_ViewBinding implements Unbinder {
  private RechargePlanDetailAdapter.InfoHolder target;

  /**
   * Each lookup throws with the field name in its message if the id is not found under source or
   * the view found is not a TextView.
   */
  @UiThread
  public RechargePlanDetailAdapter$InfoHolder_ViewBinding(RechargePlanDetailAdapter.InfoHolder target,
      View source) {
    this.target = target;

    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
    target.numberLabel = Utils.findRequiredViewAsType(source, R.id.number_label, "field 'numberLabel'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.rechargeAmount = Utils.findRequiredViewAsType(source, R.id.recharge_amount, "field 'rechargeAmount'", TextView.class);
    target.rechargeTime = Utils.findRequiredViewAsType(source, R.id.recharge_time, "field 'rechargeTime'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  /**
   * One-shot: target is cleared before the fields, so a second call sees null and throws
   * IllegalStateException. Nulling the fields releases the holder's view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    RechargePlanDetailAdapter.InfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index = null;
    target.numberLabel = null;
    target.number = null;
    target.rechargeAmount = null;
    target.rechargeTime = null;
    target.status = null;
  }
}
