/*
 * Binding for MessageActivity: the base title binding binds its views first, then the list is
 * bound and the back button gets a MessageClickListener. unbind clears these and calls
 * super.unbind last, reversing the order of setup.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class MessageActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MessageActivity target;

  private View titleBackView;

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.messageRecycleView = Utils.findRequiredViewAsType(source, R.id.message_recycle_view, "field 'messageRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new MessageClickListener(this,  target));
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This class keeps its own target, so this check guards only this level before the base runs
    // its own.
    this.target = null;

    target.messageRecycleView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

    super.unbind();
  }
}
