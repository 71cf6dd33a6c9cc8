/*
 * Binds MineFragment's views from its layout. The constructor looks up each required view, fills
 * the five fields the fragment reads, and gives every clickable view a debounced listener that
 * forwards to onViewClicked, keeping that view in a private field. unbind runs once after
 * construction, clearing the fragment's fields and the listeners, and a second call throws.
 */
package com.melvolio.fuel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MineFragment target;

  /**
   * This and the following view fields each hold one clickable view found in the constructor, kept
   * only so unbind can remove its click listener and drop the reference.
   */
  private View view986;

  private View view1410;

  private View view797;

  private View view165;

  private View view820;

  private View view1092;

  private View view1120;

  private View view843;

  private View view867;

  private View view1060;

  private View view1032;

  private View view1030;

  private View view385;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, and the quoted text names the
    // field or method in that error.
    target.scrollView = Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    // This view both fills btnLoginRegister and gets a click listener, so the description names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_login_register, "field 'btnLoginRegister' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before the field is set.
    target.btnLoginRegister = Utils.castView(view, R.id.btn_login_register, "field 'btnLoginRegister'", TextView.class);
    view986 = view;
    view.setOnClickListener(new MineLoginRegisterClickListener(this, target));
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.couponNum = Utils.findRequiredViewAsType(source, R.id.coupon_num, "field 'couponNum'", TextView.class);
    target.fuelCardNum = Utils.findRequiredViewAsType(source, R.id.fuel_card_num, "field 'fuelCardNum'", TextView.class);
    // From here each view is bound only for its click: no fragment field is set, only the private
    // field and a listener passing to onViewClicked.
    view = Utils.findRequiredView(source, R.id.mine_fuel_card, "method 'onViewClicked'");
    view1410 = view;
    view.setOnClickListener(new MineFuelCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_fuel_card_order, "method 'onViewClicked'");
    view797 = view;
    view.setOnClickListener(new MineFuelCardOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_call_charge_order, "method 'onViewClicked'");
    view165 = view;
    view.setOnClickListener(new MineCallChargeOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_shop_order, "method 'onViewClicked'");
    view820 = view;
    view.setOnClickListener(new MineShopOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_coupon, "method 'onViewClicked'");
    view1092 = view;
    view.setOnClickListener(new MineCouponClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_fuel_card_plan, "method 'onViewClicked'");
    view1120 = view;
    view.setOnClickListener(new MineFuelCardPlanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_call_charge_plan, "method 'onViewClicked'");
    view843 = view;
    view.setOnClickListener(new MineCallChargePlanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_about_us, "method 'onViewClicked'");
    view867 = view;
    view.setOnClickListener(new MineAboutUsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_help_center, "method 'onViewClicked'");
    view1060 = view;
    view.setOnClickListener(new MineHelpCenterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_customer_service, "method 'onViewClicked'");
    view1032 = view;
    view.setOnClickListener(new MineCustomerServiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_setting, "method 'onViewClicked'");
    view1030 = view;
    view.setOnClickListener(new MineSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_message, "method 'onViewClicked'");
    view385 = view;
    view.setOnClickListener(new MineMessageClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind fails here instead of dereferencing fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast at the check above.
    this.target = null;

    // The fragment's view fields are nulled so it no longer holds the destroyed view hierarchy.
    target.scrollView = null;
    target.btnLoginRegister = null;
    target.username = null;
    target.couponNum = null;
    target.fuelCardNum = null;

    // Each listener is removed before its reference is dropped; the listeners hold both the
    // binding and the fragment, so leaving them attached keeps both reachable from the views.
    view986.setOnClickListener(null);
    view986 = null;
    view1410.setOnClickListener(null);
    view1410 = null;
    view797.setOnClickListener(null);
    view797 = null;
    view165.setOnClickListener(null);
    view165 = null;
    view820.setOnClickListener(null);
    view820 = null;
    view1092.setOnClickListener(null);
    view1092 = null;
    view1120.setOnClickListener(null);
    view1120 = null;
    view843.setOnClickListener(null);
    view843 = null;
    view867.setOnClickListener(null);
    view867 = null;
    view1060.setOnClickListener(null);
    view1060 = null;
    view1032.setOnClickListener(null);
    view1032 = null;
    view1030.setOnClickListener(null);
    view1030 = null;
    view385.setOnClickListener(null);
    view385 = null;
  }
}
