/*
 * Binds the back button of AvailableFuelCouponActivity to a click listener on top of the base
 * title bar bindings, and undoes both in unbind. The constructor throws if the layout lacks
 * title_back_btn. unbind clears this class's references before the superclass clears the title
 * views, and a second call throws IllegalStateException.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class AvailableFuelCouponActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private AvailableFuelCouponActivity target;

  private View titleBackView;

  @UiThread
  public AvailableFuelCouponActivity_ViewBinding(AvailableFuelCouponActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new AvailableCouponClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

    super.unbind();
  }
}
