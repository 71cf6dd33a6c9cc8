/*
 * Connects a BannerHolder to its layout: ButterKnife.bind in the holder's constructor builds this
 * object, which fills the holder's banner field from the item view, and unbind later drops that
 * reference and may run only once.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kelin.banner.view.BannerView;
import com.melvolio.fuel.R;

public class HomeItemAdapter$BannerHolder_ViewBinding implements Unbinder {
  private HomeItemAdapter.BannerHolder target;

  @UiThread
  public HomeItemAdapter$BannerHolder_ViewBinding(HomeItemAdapter.BannerHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner_view, "field 'banner'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemAdapter.BannerHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
