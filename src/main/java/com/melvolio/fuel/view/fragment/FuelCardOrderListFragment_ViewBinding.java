/*
 * Binds the order list fragment's single refreshable list by id and clears it again on unbind,
 * following the ButterKnife Unbinder pattern.
 */
package com.melvolio.fuel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.refreshload.RefreshRecyclerView;

public class FuelCardOrderListFragment_ViewBinding implements Unbinder {
  private FuelCardOrderListFragment target;

  @UiThread
  public FuelCardOrderListFragment_ViewBinding(FuelCardOrderListFragment target, View source) {
    this.target = target;

    target.orderRecycleView = Utils.findRequiredViewAsType(source, R.id.order_recycle_view, "field 'orderRecycleView'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelCardOrderListFragment target = this.target;
    // A second unbind finds target already null and throws, so the binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycleView = null;
  }
}
