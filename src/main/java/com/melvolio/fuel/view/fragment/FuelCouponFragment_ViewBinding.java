/*
 * Binds the coupon fragment's refreshable list by id when constructed and nulls it on unbind,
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

public class FuelCouponFragment_ViewBinding implements Unbinder {
  private FuelCouponFragment target;

  @UiThread
  public FuelCouponFragment_ViewBinding(FuelCouponFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a RefreshRecyclerView.
    target.couponRecycleView = Utils.findRequiredViewAsType(source, R.id.coupon_recycle_view, "field 'couponRecycleView'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponRecycleView = null;
  }
}
