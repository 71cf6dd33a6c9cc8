/*
 * ButterKnife binding that finds the order RecyclerView for CallChargeOrderListFragment and nulls
 * it again on unbind.
 */
package com.melvolio.fuel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.refreshload.RefreshRecyclerView;

public class CallChargeOrderListFragment_ViewBinding implements Unbinder {
  private CallChargeOrderListFragment target;

  @UiThread
  public CallChargeOrderListFragment_ViewBinding(CallChargeOrderListFragment target,
      View source) {
    this.target = target;

    // This is a required lookup, so the layout must contain order_recycle_view or this throws.
    target.orderRecycleView = Utils.findRequiredViewAsType(source, R.id.order_recycle_view, "field 'orderRecycleView'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallChargeOrderListFragment target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycleView = null;
  }
}
