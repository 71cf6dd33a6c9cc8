/*
 * Wires MineRechargePlanAdapter.InfoHolder's five text fields and its detail button to the row
 * views with the matching ids, and releases all six references on unbind.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class MineRechargePlanAdapter$InfoHolder_ViewBinding implements Unbinder {
  private MineRechargePlanAdapter.InfoHolder target;

  @UiThread
  public MineRechargePlanAdapter$InfoHolder_ViewBinding(MineRechargePlanAdapter.InfoHolder target,
      View source) {
    this.target = target;

    // Each of the five text lookups requires a TextView and throws otherwise; a missing id throws
    // too.
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
    target.packageTitle = Utils.findRequiredViewAsType(source, R.id.package_title, "field 'packageTitle'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.planStatus = Utils.findRequiredViewAsType(source, R.id.plan_status, "field 'planStatus'", TextView.class);
    // btnDetail uses the untyped lookup, so any View type under R.id.btn_detail is accepted; only
    // its presence is checked.
    target.btnDetail = Utils.findRequiredView(source, R.id.btn_detail, "field 'btnDetail'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRechargePlanAdapter.InfoHolder target = this.target;
    // A null target means unbind already ran, so the repeat fails loudly rather than touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index = null;
    target.packageTitle = null;
    target.startTime = null;
    target.endTime = null;
    target.planStatus = null;
    target.btnDetail = null;
  }
}
