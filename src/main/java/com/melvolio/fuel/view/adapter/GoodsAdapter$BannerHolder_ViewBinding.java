/*
 * Fills the banner holder's banner field with the BannerView found by id in the holder's view.
 * Unbind clears that field and the stored holder reference, so a second unbind is rejected.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kelin.banner.view.BannerView;
import com.melvolio.fuel.R;

public class GoodsAdapter$BannerHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.BannerHolder target;

  @UiThread
  public GoodsAdapter$BannerHolder_ViewBinding(GoodsAdapter.BannerHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner_view, "field 'banner'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.BannerHolder target = this.target;
    // A null target means unbind already ran, so this binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
