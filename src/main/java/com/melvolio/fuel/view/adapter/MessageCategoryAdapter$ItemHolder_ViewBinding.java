/*
 * Fills MessageCategoryAdapter.ItemHolder's icon, name and newest-message fields from a row's
 * R.id.message_category_icon, R.id.message_category_name and R.id.newest_message views, and clears
 * them on unbind.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class MessageCategoryAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MessageCategoryAdapter.ItemHolder target;

  @UiThread
  public MessageCategoryAdapter$ItemHolder_ViewBinding(MessageCategoryAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the requested type, so the
    // icon must be an ImageView and both texts must be TextViews.
    target.messageCategoryIcon = Utils.findRequiredViewAsType(source, R.id.message_category_icon, "field 'messageCategoryIcon'", ImageView.class);
    target.messageCategoryName = Utils.findRequiredViewAsType(source, R.id.message_category_name, "field 'messageCategoryName'", TextView.class);
    target.newestMessage = Utils.findRequiredViewAsType(source, R.id.newest_message, "field 'newestMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCategoryAdapter.ItemHolder target = this.target;
    // Taking target before nulling it lets a repeated unbind be detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageCategoryIcon = null;
    target.messageCategoryName = null;
    target.newestMessage = null;
  }
}
