/*
 * ButterKnife binding for SimpleOptionAdapter.ItemHolder. It fills the holder's content and line
 * fields from the item view and clears them again in unbind.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class SimpleOptionAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SimpleOptionAdapter.ItemHolder target;

  @UiThread
  public SimpleOptionAdapter$ItemHolder_ViewBinding(SimpleOptionAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequired lookups throw if the id is missing from the layout, and the quoted field name
    // appears in that error.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleOptionAdapter.ItemHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.line = null;
  }
}
