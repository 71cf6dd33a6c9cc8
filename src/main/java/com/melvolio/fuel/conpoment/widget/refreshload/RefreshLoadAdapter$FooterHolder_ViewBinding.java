/*
 * Binds a RefreshLoadAdapter footer holder's three view fields to views found by id in the source
 * view, and clears them on unbind. The constructor uses butterknife's required-view helpers, which
 * throw when an id is missing or when message's view is not a TextView.
 */
package com.melvolio.fuel.conpoment.widget.refreshload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class RefreshLoadAdapter$FooterHolder_ViewBinding implements Unbinder {
  private RefreshLoadAdapter.FooterHolder target;

  @UiThread
  public RefreshLoadAdapter$FooterHolder_ViewBinding(RefreshLoadAdapter.FooterHolder target,
      View source) {
    this.target = target;

    target.footerLoadView = Utils.findRequiredView(source, R.id.footer_load_view, "field 'footerLoadView'");
    target.message = Utils.findRequiredViewAsType(source, R.id.load_footer_hint_textview, "field 'message'", TextView.class);
    target.footerLoadingView = Utils.findRequiredView(source, R.id.load_footer_loading_content, "field 'footerLoadingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RefreshLoadAdapter.FooterHolder target = this.target;
    // Unbind works once: the target reference is nulled before the fields, so a second call throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footerLoadView = null;
    target.message = null;
    target.footerLoadingView = null;
  }
}
