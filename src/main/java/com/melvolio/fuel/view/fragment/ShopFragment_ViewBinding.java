/*
 * Extends the base title fragment's binding with the shop recycler view: the superclass
 * constructor binds first, then shopRecyclerView is looked up; unbind clears this field before
 * calling super.unbind and throws if called twice.
 */
package com.melvolio.fuel.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.refreshload.RefreshRecyclerView;

public class ShopFragment_ViewBinding extends BaseTitleFragment_ViewBinding {
  private ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    super(target, source);

    this.target = target;

    target.shopRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_recycler_view, "field 'shopRecyclerView'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopRecyclerView = null;

    super.unbind();
  }
}
