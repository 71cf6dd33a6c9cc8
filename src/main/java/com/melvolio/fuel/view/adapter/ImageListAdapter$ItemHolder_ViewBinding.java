/*
 * Fills the holder's itemImage field with the ImageView found under R.id.item_image in a row's
 * view, and clears that field again on unbind; ButterKnife.bind in ItemHolder's constructor
 * triggers the lookup.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class ImageListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ImageListAdapter.ItemHolder target;

  @UiThread
  public ImageListAdapter$ItemHolder_ViewBinding(ImageListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageListAdapter.ItemHolder target = this.target;
    // Reading target and then nulling it makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
  }
}
