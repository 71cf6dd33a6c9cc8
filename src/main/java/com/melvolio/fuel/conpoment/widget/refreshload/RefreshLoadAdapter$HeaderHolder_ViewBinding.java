/*
 * Binds a RefreshLoadAdapter header holder's hint, wait and loadView fields by id from the source
 * view, and nulls them again on unbind. Missing views, or hint and wait views that are not
 * TextViews, make the butterknife lookups throw.
 */
package com.melvolio.fuel.conpoment.widget.refreshload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class RefreshLoadAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private RefreshLoadAdapter.HeaderHolder target;

  @UiThread
  public RefreshLoadAdapter$HeaderHolder_ViewBinding(RefreshLoadAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.hint = Utils.findRequiredViewAsType(source, R.id.refresh_hint, "field 'hint'", TextView.class);
    target.wait = Utils.findRequiredViewAsType(source, R.id.refresh_wait, "field 'wait'", TextView.class);
    target.loadView = Utils.findRequiredView(source, R.id.load_view, "field 'loadView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RefreshLoadAdapter.HeaderHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint = null;
    target.wait = null;
    target.loadView = null;
  }
}
