/*
 * Binds the NoticeView of a NoticeHolder when the holder is constructed and releases it on unbind;
 * target is the only state, and a null target marks the binding as already cleared.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.NoticeView;

public class HomeItemAdapter$NoticeHolder_ViewBinding implements Unbinder {
  private HomeItemAdapter.NoticeHolder target;

  @UiThread
  public HomeItemAdapter$NoticeHolder_ViewBinding(HomeItemAdapter.NoticeHolder target, View source) {
    this.target = target;

    // The NoticeView type check happens here, before bindItem calls setNotices on it.
    target.noticeView = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'noticeView'", NoticeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemAdapter.NoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeView = null;
  }
}
