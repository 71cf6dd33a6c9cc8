/*
 * Assigns MessageAdapter.InfoHolder's messageContent and messageTime from a row's
 * R.id.message_content and R.id.message_time views, and nulls both on unbind so the holder stops
 * referencing those views.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class MessageAdapter$InfoHolder_ViewBinding implements Unbinder {
  private MessageAdapter.InfoHolder target;

  @UiThread
  public MessageAdapter$InfoHolder_ViewBinding(MessageAdapter.InfoHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or is not a TextView, so a
    // layout change surfaces as soon as the holder is built.
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.InfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageContent = null;
    target.messageTime = null;
  }
}
