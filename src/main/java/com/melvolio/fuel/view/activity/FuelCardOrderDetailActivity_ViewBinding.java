/*
 * Binds the order-detail screen's views to fields of FuelCardOrderDetailActivity and routes four
 * buttons to its single onClicked method. The constructor lets the parent binding attach its own
 * views first, then looks up each required view by id and assigns it to the activity. It also
 * keeps each clickable view so unbind can detach its listener later. unbind reverses the work: it
 * clears the activity's fields, removes the click listeners and finally hands off to the parent. A
 * binding is single use, and a second unbind throws.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class FuelCardOrderDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private FuelCardOrderDetailActivity target;

  /**
   * This and the three button views below are kept only so unbind can remove their listeners; the
   * activity holds no field for them.
   */
  private View titleBackView;

  private View cancelOrderView;

  private View goPayView;

  private View copyView;

  @UiThread
  public FuelCardOrderDetailActivity_ViewBinding(FuelCardOrderDetailActivity target, View source) {
    // The parent binding runs first, so anything it binds is in place before this class reads the
    // same source view.
    super(target, source);

    this.target = target;

    // findRequiredView throws an IllegalStateException naming the field if the id is absent from
    // the layout, so a missing view fails at bind time rather than as a later
    // NullPointerException; the AsType variant also casts and fails the same way on a wrong view
    // class.
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.rechargeTypeView = Utils.findRequiredViewAsType(source, R.id.recharge_type, "field 'rechargeTypeView'", TextView.class);
    target.headerOrderStatusView = Utils.findRequiredViewAsType(source, R.id.header_order_status, "field 'headerOrderStatusView'", TextView.class);
    target.orderStatusView = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatusView'", TextView.class);
    target.orderStatusDescView = Utils.findRequiredViewAsType(source, R.id.order_status_desc, "field 'orderStatusDescView'", TextView.class);
    target.actualAmountView = Utils.findRequiredViewAsType(source, R.id.actual_amount, "field 'actualAmountView'", TextView.class);
    target.saveAmountView = Utils.findRequiredViewAsType(source, R.id.save_amount, "field 'saveAmountView'", TextView.class);
    target.rechargeContentView = Utils.findRequiredViewAsType(source, R.id.recharge_content, "field 'rechargeContentView'", TextView.class);
    target.rechargeTypeView2 = Utils.findRequiredViewAsType(source, R.id.recharge_type2, "field 'rechargeTypeView2'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.expressDeliveryName = Utils.findRequiredViewAsType(source, R.id.express_delivery_name, "field 'expressDeliveryName'", TextView.class);
    target.expressDeliveryNo = Utils.findRequiredViewAsType(source, R.id.express_delivery_no, "field 'expressDeliveryNo'", TextView.class);
    target.fuelCardTypeView = Utils.findRequiredViewAsType(source, R.id.fuel_card_type, "field 'fuelCardTypeView'", TextView.class);
    target.fuelCardNoView = Utils.findRequiredViewAsType(source, R.id.fuel_card_no, "field 'fuelCardNoView'", TextView.class);
    target.discountReductionView = Utils.findRequiredViewAsType(source, R.id.discount_reduction, "field 'discountReductionView'", TextView.class);
    target.orderNoView = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNoView'", TextView.class);
    target.createTimeView = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTimeView'", TextView.class);
    target.btnLayout = Utils.findRequiredView(source, R.id.btn_layout, "field 'btnLayout'");
    // One local is reused for each button, and each is also stored in its own field so unbind can
    // clear its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons call the same onClicked with the clicked view, so the activity has to
        // tell them apart by id.
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "method 'onClicked'");
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "method 'onClicked'");
    goPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClicked'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuelCardOrderDetailActivity target = this.target;
    // The first unbind nulled target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding stops holding the activity even if a later
    // step throws.
    this.target = null;

    target.contentView = null;
    target.rechargeTypeView = null;
    target.headerOrderStatusView = null;
    target.orderStatusView = null;
    target.orderStatusDescView = null;
    target.actualAmountView = null;
    target.saveAmountView = null;
    target.rechargeContentView = null;
    target.rechargeTypeView2 = null;
    target.nameView = null;
    target.expressDeliveryName = null;
    target.expressDeliveryNo = null;
    target.fuelCardTypeView = null;
    target.fuelCardNoView = null;
    target.discountReductionView = null;
    target.orderNoView = null;
    target.createTimeView = null;
    target.btnLayout = null;

    // Removing each listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable through the view.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
    copyView.setOnClickListener(null);
    copyView = null;

    // The parent is unbound last, releasing whatever the base binding attached.
    super.unbind();
  }
}
