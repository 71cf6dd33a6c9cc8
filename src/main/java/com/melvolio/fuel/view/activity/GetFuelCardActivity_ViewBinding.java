/*
 * Binds GetFuelCardActivity's annotated fields and click handlers to views in the inflated layout,
 * and unbind undoes that binding. The constructor finds each required view and stores it in the
 * activity field. For clickable ids it also attaches a dedicated listener and keeps the view in a
 * private field. unbind nulls the activity fields, detaches those listeners and drops the kept
 * views before the superclass cleans up. The base binding is built first and cleared last, and
 * unbind may run only once.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.CheckRelativeLayout;
import com.melvolio.fuel.conpoment.widget.CheckTextView;

public class GetFuelCardActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * The activity being bound. It becomes null on unbind, which is how a second unbind is detected.
   */
  private GetFuelCardActivity target;

  /**
   * Views that got a click listener, kept so unbind can detach exactly those.
   */
  private View btnAddressLayoutView;
  private View btnAddAddressView;
  private View sinopecView;
  private View cnpcView;
  private View titleBackView;
  private View selectPackageView;
  private View getRuleView;
  private View getNowView;

  @UiThread
  public GetFuelCardActivity_ViewBinding(GetFuelCardActivity target, View source) {
    // The base class binds the inherited title-bar views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing, so a layout
    // mismatch shows up when the binding is built.
    view = Utils.findRequiredView(source, R.id.btn_address_layout, "field 'btnAddressLayout' and method 'onClicked'");
    target.btnAddressLayout = view;
    btnAddressLayoutView = view;
    // Each clickable view gets its own listener instance, built with this binding and the
    // activity.
    view.setOnClickListener(new GetFuelCardSelectAddressClickListener(this, target));
    target.addressLayout = Utils.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
    view = Utils.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onClicked'");
    target.btnAddAddress = view;
    btnAddAddressView = view;
    view.setOnClickListener(new GetFuelCardAddAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sinopec, "field 'sinopec' and method 'onClicked'");
    // castView fails with the description if the view is not a CheckRelativeLayout. The uncast
    // view is kept for unbind.
    target.sinopec = Utils.castView(view, R.id.sinopec, "field 'sinopec'", CheckRelativeLayout.class);
    sinopecView = view;
    view.setOnClickListener(new GetFuelCardSinopecClickListener(this, target));
    target.sinopecText = Utils.findRequiredViewAsType(source, R.id.sinopec_text, "field 'sinopecText'", CheckTextView.class);
    view = Utils.findRequiredView(source, R.id.cnpc, "field 'cnpc' and method 'onClicked'");
    target.cnpc = Utils.castView(view, R.id.cnpc, "field 'cnpc'", CheckRelativeLayout.class);
    cnpcView = view;
    view.setOnClickListener(new GetFuelCardCnpcClickListener(this, target));
    target.cnpcText = Utils.findRequiredViewAsType(source, R.id.cnpc_text, "field 'cnpcText'", CheckTextView.class);
    target.sinopecInventoryView = Utils.findRequiredViewAsType(source, R.id.sinopec_inventory, "field 'sinopecInventoryView'", CheckTextView.class);
    target.cnpcInventoryView = Utils.findRequiredViewAsType(source, R.id.cnpc_inventory, "field 'cnpcInventoryView'", CheckTextView.class);
    target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consignee_name, "field 'consigneeName'", TextView.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consignee_phone, "field 'consigneePhone'", TextView.class);
    target.consigneeAddress = Utils.findRequiredViewAsType(source, R.id.consignee_address, "field 'consigneeAddress'", TextView.class);
    target.packageName = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'packageName'", TextView.class);
    target.packageAmount = Utils.findRequiredViewAsType(source, R.id.package_amount, "field 'packageAmount'", TextView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", TextView.class);
    target.carriageView = Utils.findRequiredViewAsType(source, R.id.carriage, "field 'carriageView'", TextView.class);
    target.actualPriceView = Utils.findRequiredViewAsType(source, R.id.actual_price, "field 'actualPriceView'", TextView.class);
    target.preferentialPriceView = Utils.findRequiredViewAsType(source, R.id.preferential_price, "field 'preferentialPriceView'", TextView.class);
    // These four ids have no activity field. Only the kept view refers to them, so unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new GetFuelCardBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_select_package, "method 'onClicked'");
    selectPackageView = view;
    view.setOnClickListener(new GetFuelCardSelectPackageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_get_rule, "method 'onClicked'");
    getRuleView = view;
    view.setOnClickListener(new GetFuelCardRuleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_get_now, "method 'onClicked'");
    getNowView = view;
    view.setOnClickListener(new GetFuelCardGetNowClickListener(this, target));
  }

  @Override
  public void unbind() {
    GetFuelCardActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.btnAddressLayout = null;
    target.addressLayout = null;
    target.btnAddAddress = null;
    target.sinopec = null;
    target.sinopecText = null;
    target.cnpc = null;
    target.cnpcText = null;
    target.sinopecInventoryView = null;
    target.cnpcInventoryView = null;
    target.consigneeName = null;
    target.consigneePhone = null;
    target.consigneeAddress = null;
    target.packageName = null;
    target.packageAmount = null;
    target.cardNum = null;
    target.carriageView = null;
    target.actualPriceView = null;
    target.preferentialPriceView = null;

    // Removing each listener clears the view's reference to it before the view is dropped.
    btnAddressLayoutView.setOnClickListener(null);
    btnAddressLayoutView = null;
    btnAddAddressView.setOnClickListener(null);
    btnAddAddressView = null;
    sinopecView.setOnClickListener(null);
    sinopecView = null;
    cnpcView.setOnClickListener(null);
    cnpcView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    selectPackageView.setOnClickListener(null);
    selectPackageView = null;
    getRuleView.setOnClickListener(null);
    getRuleView = null;
    getNowView.setOnClickListener(null);
    getNowView = null;

    // Superclass cleanup runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
