/*
 * Wires the FuelPackageRechargeActivity layout to its fields and routes eight clickable views to
 * the activity's onClicked method. The constructor lets the base title binding run first, then
 * looks up each required view by id, assigns the activity's fields and attaches debounced click
 * listeners. unbind clears the activity's fields, detaches every listener from the stored views
 * and finally unbinds the base class. Calling unbind a second time throws.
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

public class FuelPackageRechargeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * The activity stays referenced until unbind; null afterwards means the bindings were already
   * cleared.
   */
  private FuelPackageRechargeActivity target;

  /**
   * The clickable views are kept separately from the activity's fields so unbind can still reach
   * each one to remove its listener.
   */
  private View viewAddCardLayout;

  private View viewBtnInstantRecharge;

  private View viewTitleBackBtn;

  private View viewBtnSwitch;

  private View viewBtnCoupon;

  private View viewBtnRechargePlan;

  private View viewCutMonthlyAmountBtn;

  private View viewAddMonthlyAmountBtn;

  @UiThread
  public FuelPackageRechargeActivity_ViewBinding(final FuelPackageRechargeActivity target,
      View source) {
    // The base title views are bound before this layout's own views.
    super(target, source);

    this.target = target;

    View view;
    // add_card_layout is both a field the activity toggles on and off and a click target that
    // opens the add-card screen.
    view = Utils.findRequiredView(source, R.id.add_card_layout, "field 'addCardLayout' and method 'onClicked'");
    target.addCardLayout = view;
    viewAddCardLayout = view;
    // Debouncing collapses rapid repeat taps into a single onClicked call, and the activity's
    // switch on view id decides what each click does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // These views are bound as fields only; findRequiredView fails with the quoted field name when
    // an id is missing from the layout.
    target.getCardLayout = Utils.findRequiredView(source, R.id.get_card_layout, "field 'getCardLayout'");
    target.fuelCard = Utils.findRequiredView(source, R.id.fuel_card, "field 'fuelCard'");
    target.monthlyAmountView = Utils.findRequiredViewAsType(source, R.id.monthly_amount, "field 'monthlyAmountView'", TextView.class);
    target.rechargeSchemeMonths = Utils.findRequiredViewAsType(source, R.id.recharge_scheme_months, "field 'rechargeSchemeMonths'", TextView.class);
    target.rechargeList = Utils.findRequiredViewAsType(source, R.id.recharge_list, "field 'rechargeList'", RecyclerView.class);
    target.discountPriceView = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPriceView'", TextView.class);
    target.preferentialPriceView = Utils.findRequiredViewAsType(source, R.id.preferential_price, "field 'preferentialPriceView'", TextView.class);
    target.fuelCardNo = Utils.findRequiredViewAsType(source, R.id.fuel_card_no, "field 'fuelCardNo'", TextView.class);
    target.fuelCardName = Utils.findRequiredViewAsType(source, R.id.fuel_card_name, "field 'fuelCardName'", TextView.class);
    target.fuelCardIcon = Utils.findRequiredViewAsType(source, R.id.fuel_card_icon, "field 'fuelCardIcon'", ImageView.class);
    // The instant recharge button is needed both as a TextView, so the activity can relabel it for
    // type 1, and as a click target.
    view = Utils.findRequiredView(source, R.id.btn_instant_recharge, "field 'btnInstantRecharge' and method 'onClicked'");
    // castView checks that the found view really is a TextView and reports the field name when it
    // is not.
    target.btnInstantRecharge = Utils.castView(view, R.id.btn_instant_recharge, "field 'btnInstantRecharge'", TextView.class);
    viewBtnInstantRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The coupon label is bound for text only; taps on the coupon row go through btn_coupon.
    target.couponNumView = Utils.findRequiredViewAsType(source, R.id.coupon_num, "field 'couponNumView'", TextView.class);
    // The remaining five views have no field on the activity and exist here only for click
    // routing.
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
    view = Utils.findRequiredView(source, R.id.btn_recharge_plan, "method 'onClicked'");
    viewBtnRechargePlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The minus and plus buttons change the monthly amount by 100 and recalculate the prices
    // inside onClicked.
    view = Utils.findRequiredView(source, R.id.cut_monthly_amount_btn, "method 'onClicked'");
    viewCutMonthlyAmountBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_monthly_amount_btn, "method 'onClicked'");
    viewAddMonthlyAmountBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuelPackageRechargeActivity target = this.target;
    // A second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared before the listeners are removed; the stored view fields
    // keep the views reachable for that second step.
    target.addCardLayout = null;
    target.getCardLayout = null;
    target.fuelCard = null;
    target.monthlyAmountView = null;
    target.rechargeSchemeMonths = null;
    target.rechargeList = null;
    target.discountPriceView = null;
    target.preferentialPriceView = null;
    target.fuelCardNo = null;
    target.fuelCardName = null;
    target.fuelCardIcon = null;
    target.btnInstantRecharge = null;
    target.couponNumView = null;

    // Detaching the listeners drops the anonymous classes that capture the activity.
    viewAddCardLayout.setOnClickListener(null);
    viewAddCardLayout = null;
    viewBtnInstantRecharge.setOnClickListener(null);
    viewBtnInstantRecharge = null;
    viewTitleBackBtn.setOnClickListener(null);
    viewTitleBackBtn = null;
    viewBtnSwitch.setOnClickListener(null);
    viewBtnSwitch = null;
    viewBtnCoupon.setOnClickListener(null);
    viewBtnCoupon = null;
    viewBtnRechargePlan.setOnClickListener(null);
    viewBtnRechargePlan = null;
    viewCutMonthlyAmountBtn.setOnClickListener(null);
    viewCutMonthlyAmountBtn = null;
    viewAddMonthlyAmountBtn.setOnClickListener(null);
    viewAddMonthlyAmountBtn = null;

    // The base class is unbound last, clearing the title bindings it set up in its constructor.
    super.unbind();
  }
}
