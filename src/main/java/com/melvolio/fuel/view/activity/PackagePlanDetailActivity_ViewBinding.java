/*
 * Binding for PackagePlanDetailActivity. It finds the package-name text and the plan list in the
 * layout and routes the back button through a debounced listener to onClicked. Title views are
 * bound by BaseTitleActivity_ViewBinding, which runs first.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class PackagePlanDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PackagePlanDetailActivity target;

  private View backButtonView;

  @UiThread
  public PackagePlanDetailActivity_ViewBinding(PackagePlanDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or has a different type, so layout errors appear at
    // bind time.
    target.packageNameView = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'packageNameView'", TextView.class);
    target.rechargePlanDetailRecycleView = Utils.findRequiredViewAsType(source, R.id.recharge_plan_detail_recycle_view, "field 'rechargePlanDetailRecycleView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    // Kept only so unbind can remove the listener.
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PackagePlanDetailActivity target = this.target;
    // Calling unbind twice throws instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.packageNameView = null;
    target.rechargePlanDetailRecycleView = null;

    // Removing the listener breaks the view's reference to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // Base bindings are released after the subclass ones.
    super.unbind();
  }
}
