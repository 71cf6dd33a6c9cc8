/*
 * Resolves the shop-choice row's more button plus three pairs of a clickable layout and its image,
 * and stores them on a ShopChoiceHolder when the holder's constructor calls ButterKnife.bind.
 * bindItem relies on these fields to load up to three images and tag each layout with its link;
 * unbind nulls every field once and rejects a repeated call.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class HomeItemAdapter$ShopChoiceHolder_ViewBinding implements Unbinder {
  private HomeItemAdapter.ShopChoiceHolder target;

  @UiThread
  public HomeItemAdapter$ShopChoiceHolder_ViewBinding(HomeItemAdapter.ShopChoiceHolder target,
      View source) {
    this.target = target;

    target.btnMore = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore'");
    target.shopChoiceGoods1Layout = Utils.findRequiredView(source, R.id.shop_choice_goods1_layout, "field 'shopChoiceGoods1Layout'");
    // Layouts stay plain Views because bindItem only sets listeners and tags on them; the images
    // are cast to ImageView so the image loader can draw into them.
    target.shopChoiceGoods1 = Utils.findRequiredViewAsType(source, R.id.shop_choice_goods1, "field 'shopChoiceGoods1'", ImageView.class);
    target.shopChoiceGoods2Layout = Utils.findRequiredView(source, R.id.shop_choice_goods2_layout, "field 'shopChoiceGoods2Layout'");
    target.shopChoiceGoods2 = Utils.findRequiredViewAsType(source, R.id.shop_choice_goods2, "field 'shopChoiceGoods2'", ImageView.class);
    target.shopChoiceGoods3Layout = Utils.findRequiredView(source, R.id.shop_choice_goods3_layout, "field 'shopChoiceGoods3Layout'");
    target.shopChoiceGoods3 = Utils.findRequiredViewAsType(source, R.id.shop_choice_goods3, "field 'shopChoiceGoods3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemAdapter.ShopChoiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMore = null;
    target.shopChoiceGoods1Layout = null;
    target.shopChoiceGoods1 = null;
    target.shopChoiceGoods2Layout = null;
    target.shopChoiceGoods2 = null;
    target.shopChoiceGoods3Layout = null;
    target.shopChoiceGoods3 = null;
  }
}
