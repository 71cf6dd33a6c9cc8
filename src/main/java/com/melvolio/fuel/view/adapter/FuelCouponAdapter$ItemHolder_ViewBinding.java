/*
 * Finds a coupon row's six views inside its inflated layout, stores them in the ItemHolder fields
 * and nulls them again on unbind. left is fetched as a plain View, while the others are checked
 * against TextView or ImageView. unbind may run only once; a second call throws.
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

public class FuelCouponAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FuelCouponAdapter.ItemHolder target;

  @UiThread
  public FuelCouponAdapter$ItemHolder_ViewBinding(FuelCouponAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // left needs no narrower type, because the adapter only sets its background.
    target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.fullAmount = Utils.findRequiredViewAsType(source, R.id.full_amount, "field 'fullAmount'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.fullMonth = Utils.findRequiredViewAsType(source, R.id.full_month, "field 'fullMonth'", TextView.class);
    target.expiry = Utils.findRequiredViewAsType(source, R.id.expiry, "field 'expiry'", TextView.class);
    target.btnUse = Utils.findRequiredViewAsType(source, R.id.btn_use, "field 'btnUse'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelCouponAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail the check above.
    this.target = null;

    target.left = null;
    target.amount = null;
    target.fullAmount = null;
    target.name = null;
    target.fullMonth = null;
    target.expiry = null;
    target.btnUse = null;
  }
}
