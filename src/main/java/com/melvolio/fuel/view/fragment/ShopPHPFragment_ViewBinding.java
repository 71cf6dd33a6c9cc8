/*
 * Binds ShopPHPFragment's swipe refresh layout and web view by id in the constructor; unbind nulls
 * both fields once and throws IllegalStateException on a second call, while destroying the web
 * view stays with the fragment's onDestroyView.
 */
package com.melvolio.fuel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.MyX5WebView;

public class ShopPHPFragment_ViewBinding implements Unbinder {
  private ShopPHPFragment target;

  @UiThread
  public ShopPHPFragment_ViewBinding(ShopPHPFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // findRequiredViewAsType also checks that the found view is a MyX5WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", MyX5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPHPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.mWebView = null;
  }
}
