/*
 * Wires CallChargeOrderDetailActivity to its layout. The constructor finds the content area,
 * thirteen display views and the button row, and stores them in the activity. It also attaches
 * debounced listeners for the back, cancel-order and go-pay buttons, each forwarding to the
 * activity. unbind nulls those fields, detaches the three listeners, and then calls the base
 * unbind, so each bind must be matched by exactly one unbind.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class CallChargeOrderDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CallChargeOrderDetailActivity target;

  /**
   * These three buttons are held only so unbind can remove their listeners; the activity has no
   * fields for them.
   */
  private View titleBackView;
  private View cancelOrderView;
  private View goPayView;

  @UiThread
  public CallChargeOrderDetailActivity_ViewBinding(CallChargeOrderDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // contentView and btnLayout are found without a type cast. The activity only wraps the first
    // in a state helper and toggles the second's visibility.
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.rechargeTypeView = Utils.findRequiredViewAsType(source, R.id.recharge_type, "field 'rechargeTypeView'", TextView.class);
    target.orderStatusView = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatusView'", TextView.class);
    target.actualAmountView = Utils.findRequiredViewAsType(source, R.id.actual_amount, "field 'actualAmountView'", TextView.class);
    target.saveAmountView = Utils.findRequiredViewAsType(source, R.id.save_amount, "field 'saveAmountView'", TextView.class);
    target.rechargeContentView = Utils.findRequiredViewAsType(source, R.id.recharge_content, "field 'rechargeContentView'", TextView.class);
    target.rechargeTypeView2 = Utils.findRequiredViewAsType(source, R.id.recharge_type2, "field 'rechargeTypeView2'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneView'", TextView.class);
    target.orderPhoneView = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhoneView'", TextView.class);
    target.orderNoView = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNoView'", TextView.class);
    target.createTimeView = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTimeView'", TextView.class);
    target.btnLayout = Utils.findRequiredView(source, R.id.btn_layout, "field 'btnLayout'");
    // Each required lookup throws when the id is absent, so a layout missing any button fails
    // while binding.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new CallChargeOrderDetailBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "method 'onClicked'");
    cancelOrderView = view;
    view.setOnClickListener(new CallChargeOrderDetailCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "method 'onClicked'");
    goPayView = view;
    view.setOnClickListener(new CallChargeOrderDetailPayClickListener(this, target));
  }

  @Override
  public void unbind() {
    CallChargeOrderDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here rather than run a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.rechargeTypeView = null;
    target.orderStatusView = null;
    target.actualAmountView = null;
    target.saveAmountView = null;
    target.rechargeContentView = null;
    target.rechargeTypeView2 = null;
    target.nameView = null;
    target.phoneView = null;
    target.orderPhoneView = null;
    target.orderNoView = null;
    target.createTimeView = null;
    target.btnLayout = null;

    // Removing the listeners breaks the views' hold on listener objects that reference the
    // activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;

    // The base class clears its own bindings last, after this subclass is done.
    super.unbind();
  }
}
