/*
 * Looks up the four views of a goods card (image, title, price and sold count) by id in the
 * holder's view and stores them in the holder's fields. Unbind later nulls those fields and drops
 * the holder reference, so each binding object binds once and unbinds once.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class GoodsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.ItemHolder target;

  @UiThread
  public GoodsAdapter$ItemHolder_ViewBinding(GoodsAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so a
    // layout mismatch shows up when the holder is created.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.soldNum = Utils.findRequiredViewAsType(source, R.id.sold_num, "field 'soldNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImage = null;
    target.goodsTitle = null;
    target.price = null;
    target.soldNum = null;
  }
}
