/*
 * Binds FuelCardOrderListActivity's pager and tab layout and sends back-button clicks to its
 * onClicked. Like the other bindings in this package, it binds once and unbinds once, and unbind
 * clears fields and the listener before the parent.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.melvolio.fuel.R;

public class FuelCardOrderListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private FuelCardOrderListActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View titleBackView;

  @UiThread
  public FuelCardOrderListActivity_ViewBinding(FuelCardOrderListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw an IllegalStateException if the id is missing or the view has another
    // type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", DachshundTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuelCardOrderListActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

    super.unbind();
  }
}
