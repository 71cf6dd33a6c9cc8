/*
 * Binds the address list screen. The recycler view goes into the activity's field, and the back
 * and add-address buttons get listeners and are kept for unbind. The superclass binds first in the
 * constructor and unbinds last in unbind.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class ShippingAddressActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ShippingAddressActivity target;
  private View titleBackView;
  private View addAddressView;

  @UiThread
  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or if the view is not a RecyclerView.
    target.addressRecycleView = Utils.findRequiredViewAsType(source, R.id.address_recycle_view, "field 'addressRecycleView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new ShippingAddressBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_add_address, "method 'onClicked'");
    addAddressView = view;
    view.setOnClickListener(new ShippingAddressAddClickListener(this, target));
  }

  @Override
  public void unbind() {
    ShippingAddressActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressRecycleView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;

    super.unbind();
  }
}
