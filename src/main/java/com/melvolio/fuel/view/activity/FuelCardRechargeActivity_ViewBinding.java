/*
 * Wires the FuelCardRechargeActivity layout to its fields and click handler. The constructor first
 * lets the base title binding run, then looks up each required view by id and assigns it to the
 * activity. It attaches debounced listeners to five buttons, and each one forwards to the
 * activity's single onClicked method. unbind undoes this in reverse: it clears the activity's
 * fields, detaches every listener and then lets the base class clear its own bindings.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class FuelCardRechargeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks the bindings as already
   * cleared.
   */
  private FuelCardRechargeActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener, even for
   * buttons such as the title back button that have no field on the activity.
   */
  private View viewBtnAddFuelCard;

  private View viewTitleBackBtn;

  private View viewBtnCoupon;

  private View viewBtnSwitch;

  private View viewBtnInstantRecharge;

  @UiThread
  public FuelCardRechargeActivity_ViewBinding(final FuelCardRechargeActivity target, View source) {
    // The base binding runs first so the title views are bound before this layout's own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field when the id is missing from the
    // layout, so a layout change that drops one of these ids breaks the screen as soon as it
    // opens.
    target.fuelCard = Utils.findRequiredView(source, R.id.fuel_card, "field 'fuelCard'");
    view = Utils.findRequiredView(source, R.id.btn_add_fuel_card, "field 'btnAddFuelCard' and method 'onClicked'");
    target.btnAddFuelCard = view;
    viewBtnAddFuelCard = view;
    // The debouncing listener drops clicks that follow too quickly, so a double tap triggers
    // onClicked once; onClicked then tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.fuelCardIcon = Utils.findRequiredViewAsType(source, R.id.fuel_card_icon, "field 'fuelCardIcon'", ImageView.class);
    target.fuelCardName = Utils.findRequiredViewAsType(source, R.id.fuel_card_name, "field 'fuelCardName'", TextView.class);
    target.fuelCardNo = Utils.findRequiredViewAsType(source, R.id.fuel_card_no, "field 'fuelCardNo'", TextView.class);
    target.rechargeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recharge_list, "field 'rechargeRecyclerView'", RecyclerView.class);
    target.discountPriceView = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPriceView'", TextView.class);
    target.preferentialPriceView = Utils.findRequiredViewAsType(source, R.id.preferential_price, "field 'preferentialPriceView'", TextView.class);
    // These four buttons are bound only for clicks, so the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    viewTitleBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch, "method 'onClicked'");
    viewBtnSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coupon, "method 'onClicked'");
    viewBtnCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_instant_recharge, "method 'onClicked'");
    viewBtnInstantRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuelCardRechargeActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuelCard = null;
    target.btnAddFuelCard = null;
    target.fuelCardIcon = null;
    target.fuelCardName = null;
    target.fuelCardNo = null;
    target.rechargeRecyclerView = null;
    target.discountPriceView = null;
    target.preferentialPriceView = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it alive.
    viewBtnAddFuelCard.setOnClickListener(null);
    viewBtnAddFuelCard = null;
    viewTitleBackBtn.setOnClickListener(null);
    viewTitleBackBtn = null;
    viewBtnSwitch.setOnClickListener(null);
    viewBtnSwitch = null;
    viewBtnCoupon.setOnClickListener(null);
    viewBtnCoupon = null;
    viewBtnInstantRecharge.setOnClickListener(null);
    viewBtnInstantRecharge = null;

    // The base class is unbound last, after this layout's own fields are cleared.
    super.unbind();
  }
}
