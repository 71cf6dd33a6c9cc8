/*
 * Wires BindFuelCardActivity to its inflated layout. The constructor finds each required view in
 * source, stores it in the activity's fields, and attaches debounced listener objects that route
 * clicks to the activity. unbind undoes this: it nulls the activity's fields, detaches the
 * listeners, then lets the base binding clear its own views. The two steps must be paired once per
 * bind.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.CheckLinearLayout;
import com.melvolio.fuel.conpoment.widget.CheckTextView;

public class BindFuelCardActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BindFuelCardActivity target;

  /**
   * These views are kept only so unbind can remove the listeners set on them.
   */
  private View sinopecView;
  private View cnpcView;
  private View titleBackView;
  private View confirmAddView;

  @UiThread
  public BindFuelCardActivity_ViewBinding(BindFuelCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout change fails at
    // bind time and not at first use. The description string names what needed the view.
    view = Utils.findRequiredView(source, R.id.sinopec, "field 'sinopec' and method 'onClicked'");
    // The same found view serves as both the sinopec field and a click target, cast to
    // CheckLinearLayout.
    target.sinopec = Utils.castView(view, R.id.sinopec, "field 'sinopec'", CheckLinearLayout.class);
    sinopecView = view;
    view.setOnClickListener(new BindFuelCardSinopecClickListener(this, target));
    target.sinopecText = Utils.findRequiredViewAsType(source, R.id.sinopec_text, "field 'sinopecText'", CheckTextView.class);
    view = Utils.findRequiredView(source, R.id.cnpc, "field 'cnpc' and method 'onClicked'");
    target.cnpc = Utils.castView(view, R.id.cnpc, "field 'cnpc'", CheckLinearLayout.class);
    cnpcView = view;
    view.setOnClickListener(new BindFuelCardCnpcClickListener(this, target));
    target.cnpcText = Utils.findRequiredViewAsType(source, R.id.cnpc_text, "field 'cnpcText'", CheckTextView.class);
    target.fuelCardNoView = Utils.findRequiredViewAsType(source, R.id.fuel_card_no, "field 'fuelCardNoView'", EditText.class);
    target.fuelCardNoAgainView = Utils.findRequiredViewAsType(source, R.id.fuel_card_no_again, "field 'fuelCardNoAgainView'", EditText.class);
    target.fuelCardHolderView = Utils.findRequiredViewAsType(source, R.id.fuel_card_holder, "field 'fuelCardHolderView'", EditText.class);
    target.fuelCardHolderIdView = Utils.findRequiredViewAsType(source, R.id.fuel_card_holder_id, "field 'fuelCardHolderIdView'", EditText.class);
    target.fuelCardHolderPhoneView = Utils.findRequiredViewAsType(source, R.id.fuel_card_holder_phone, "field 'fuelCardHolderPhoneView'", EditText.class);
    // The back and confirm buttons are click targets only; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new BindFuelCardBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm_add, "method 'onClicked'");
    confirmAddView = view;
    view.setOnClickListener(new BindFuelCardConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    BindFuelCardActivity target = this.target;
    // Clearing target first makes a second unbind hit this check and throw, instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sinopec = null;
    target.sinopecText = null;
    target.cnpc = null;
    target.cnpcText = null;
    target.fuelCardNoView = null;
    target.fuelCardNoAgainView = null;
    target.fuelCardHolderView = null;
    target.fuelCardHolderIdView = null;
    target.fuelCardHolderPhoneView = null;

    // Detaching each listener drops the view's reference to the listener, which holds the
    // activity.
    sinopecView.setOnClickListener(null);
    sinopecView = null;
    cnpcView.setOnClickListener(null);
    cnpcView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    confirmAddView.setOnClickListener(null);
    confirmAddView = null;

    // The base binding is cleared only after this subclass has released its own views.
    super.unbind();
  }
}
