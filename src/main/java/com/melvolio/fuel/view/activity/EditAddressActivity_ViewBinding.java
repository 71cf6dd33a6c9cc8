/*
 * Connects EditAddressActivity's fields and click handling to views in the inflated layout,
 * extending the base title binding so that binding's views are handled by the superclass. The
 * constructor looks up each required view by id, stores it on the activity, and installs one
 * listener object per clickable view that forwards to the activity. unbind reverses this and then
 * hands off to the superclass. Views that only carry a click are kept in private fields so their
 * listeners can be removed later.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class EditAddressActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private EditAddressActivity target;

  private View btnSetDefaultView;
  private View btnDeleteView;
  private View titleBackBtnView;
  private View btnSaveAddressView;
  private View btnSelectRegionView;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
    // The base binding runs first, so its views are bound before this class's, and unbind mirrors
    // that by calling super last.
    super(target, source);

    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.consigneeEt = Utils.findRequiredViewAsType(source, R.id.consignee_et, "field 'consigneeEt'", EditText.class);
    target.mobileNumEt = Utils.findRequiredViewAsType(source, R.id.mobile_num_et, "field 'mobileNumEt'", EditText.class);
    target.selectRegionText = Utils.findRequiredViewAsType(source, R.id.select_region_text, "field 'selectRegionText'", TextView.class);
    target.detailedAddressEt = Utils.findRequiredViewAsType(source, R.id.detailed_address_et, "field 'detailedAddressEt'", EditText.class);
    // Each findRequired call throws if the id is absent from source; the quoted text names the
    // field and method only to make that error readable.
    view = Utils.findRequiredView(source, R.id.btn_set_default, "field 'btnSetDefault' and method 'onClicked'");
    target.btnSetDefault = Utils.castView(view, R.id.btn_set_default, "field 'btnSetDefault'", CheckBox.class);
    btnSetDefaultView = view;
    view.setOnClickListener(new EditAddressSetDefaultClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClicked'");
    target.btnDelete = view;
    btnDeleteView = view;
    view.setOnClickListener(new EditAddressDeleteClickListener(this, target));
    // The back button, save button and region selector have no activity field, so only the binding
    // keeps them, for detaching in unbind.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtnView = view;
    view.setOnClickListener(new EditAddressBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_save_address, "method 'onClicked'");
    btnSaveAddressView = view;
    view.setOnClickListener(new EditAddressSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_select_region, "method 'onClicked'");
    btnSelectRegionView = view;
    view.setOnClickListener(new EditAddressSelectRegionClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.consigneeEt = null;
    target.mobileNumEt = null;
    target.selectRegionText = null;
    target.detailedAddressEt = null;
    target.btnSetDefault = null;
    target.btnDelete = null;

    // Clearing the click listeners drops the listener objects, which hold the activity, from views
    // that may outlive it.
    btnSetDefaultView.setOnClickListener(null);
    btnSetDefaultView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    btnSaveAddressView.setOnClickListener(null);
    btnSaveAddressView = null;
    btnSelectRegionView.setOnClickListener(null);
    btnSelectRegionView = null;

    super.unbind();
  }
}
