/*
 * Binding for MessageDetailActivity: after the base title binding, it fills the three text fields
 * and hooks the back button to a MessageDetailClickListener. unbind nulls them, detaches the
 * listener and then runs the base unbind.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class MessageDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MessageDetailActivity target;

  private View titleBackView;

  @UiThread
  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
    // R.id.content is bound to the field contentView; a layout without any of these ids makes its
    // lookup throw.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new MessageDetailClickListener(this,  target));
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time1 = null;
    target.contentView = null;
    target.time2 = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

    super.unbind();
  }
}
