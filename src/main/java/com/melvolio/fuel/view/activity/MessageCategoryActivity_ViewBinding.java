/*
 * Binding for MessageCategoryActivity: the base title binding runs first, then the category list
 * is bound and the back button gets a MessageCategoryClickListener; unbind releases these before
 * calling super.unbind.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class MessageCategoryActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MessageCategoryActivity target;

  private View titleBackView;

  @UiThread
  public MessageCategoryActivity_ViewBinding(final MessageCategoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.messageCategoryRecycleView = Utils.findRequiredViewAsType(source, R.id.message_category_recycle_view, "field 'messageCategoryRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new MessageCategoryClickListener(this,  target));
  }

  @Override
  public void unbind() {
    MessageCategoryActivity target = this.target;
    // Throws on a second call, since the first nulls target; the local copy lets the field still
    // be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageCategoryRecycleView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

    super.unbind();
  }
}
