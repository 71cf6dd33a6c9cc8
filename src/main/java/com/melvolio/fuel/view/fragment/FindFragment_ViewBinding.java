/*
 * Wires a FindFragment's views from its inflated layout and releases them later, following the
 * ButterKnife Unbinder pattern. The constructor looks up the content container, the location text
 * and the company news list by id and writes them into the fragment's fields, and unbind nulls
 * those same fields.
 */
package com.melvolio.fuel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source, and the quoted field name
    // appears in that error.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.companyNewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.company_news_list, "field 'companyNewsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.location = null;
    target.companyNewsRecyclerView = null;
  }
}
