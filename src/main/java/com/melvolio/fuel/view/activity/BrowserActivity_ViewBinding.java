/*
 * Wires BrowserActivity to its layout. It fills the activity's view fields and routes the back
 * button's debounced clicks to a listener that calls into the activity. unbind nulls those fields
 * and detaches the listener before the base binding clears its own views.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.MyX5WebView;

public class BrowserActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BrowserActivity target;

  private View titleBackView;

  @UiThread
  public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", MyX5WebView.class);
    // The message title layout is kept as a plain View with no cast, since only its visibility is
    // changed.
    target.messageTitleLayout = Utils.findRequiredView(source, R.id.message_title_layout, "field 'messageTitleLayout'");
    target.subTitleView = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitleView'", TextView.class);
    target.subTitleTimeView = Utils.findRequiredViewAsType(source, R.id.sub_title_time, "field 'subTitleTimeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new BrowserClickListener(this, target));
  }

  @Override
  public void unbind() {
    BrowserActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mWebView = null;
    target.messageTitleLayout = null;
    target.subTitleView = null;
    target.subTitleTimeView = null;

    // The back button is stored only so its listener can be removed here.
    titleBackView.setOnClickListener(null);
    titleBackView = null;

    super.unbind();
  }
}
