/*
 * ButterKnife binding for BaseTitleFragment. It finds the left icon, title text and right icon in
 * the source view and clears them in unbind.
 */
package com.melvolio.fuel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class BaseTitleFragment_ViewBinding implements Unbinder {
  private BaseTitleFragment target;

  @UiThread
  public BaseTitleFragment_ViewBinding(BaseTitleFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without these ids throws here.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTitleFragment target = this.target;
    // Bindings can be cleared only once. A second call throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.tvTitle = null;
    target.rightIcon = null;
  }
}
