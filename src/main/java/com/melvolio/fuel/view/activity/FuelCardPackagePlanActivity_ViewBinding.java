/*
 * Binds FuelCardPackagePlanActivity's plan list, card number and three amount views, and routes
 * the back and switch buttons to its onClicked. Each button view is also kept in a field so unbind
 * can remove its listener. unbind clears the activity's fields, then the listeners, then lets the
 * parent binding release its own. Calling unbind twice throws.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class FuelCardPackagePlanActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private FuelCardPackagePlanActivity target;

  private View titleBackView;

  private View switchView;

  @UiThread
  public FuelCardPackagePlanActivity_ViewBinding(FuelCardPackagePlanActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup casts to RecyclerView; a layout with another view type at this id fails here with
    // an IllegalStateException naming the field.
    target.rechargePlanRecycleView = Utils.findRequiredViewAsType(source, R.id.recharge_plan_recycle_view, "field 'rechargePlanRecycleView'", RecyclerView.class);
    target.fuelCardNoView = Utils.findRequiredViewAsType(source, R.id.fuel_card_no, "field 'fuelCardNoView'", TextView.class);
    target.sumAmountView = Utils.findRequiredViewAsType(source, R.id.sum_amount, "field 'sumAmountView'", TextView.class);
    target.rechargedAmountView = Utils.findRequiredViewAsType(source, R.id.recharged_amount, "field 'rechargedAmountView'", TextView.class);
    target.pendingRechargeAmountView = Utils.findRequiredViewAsType(source, R.id.pending_recharge_amount, "field 'pendingRechargeAmountView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    // Debounced, so a quick double tap on either button reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Both buttons share onClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_switch, "method 'onClicked'");
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuelCardPackagePlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargePlanRecycleView = null;
    target.fuelCardNoView = null;
    target.sumAmountView = null;
    target.rechargedAmountView = null;
    target.pendingRechargeAmountView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    // The listener is removed so the button no longer reaches the activity through the anonymous
    // class.
    switchView.setOnClickListener(null);
    switchView = null;

    super.unbind();
  }
}
