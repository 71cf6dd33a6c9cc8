/*
 * Binds the settings screen. The version label goes into the activity's field, and four buttons
 * (back, personal center, password change, logout) each get a listener. The button views are kept
 * so that unbind can detach them. Construction runs the superclass binding first and unbind runs
 * it last, so teardown happens in the reverse order of setup.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class SettingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private SettingActivity target;
  private View titleBackView;
  private View personalCenterView;
  private View updatePasswordView;
  private View logoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.versionNo = Utils.findRequiredViewAsType(source, R.id.version_no, "field 'versionNo'", TextView.class);
    View view;
    // findRequiredView throws if the layout lacks this id, and the message names onClicked.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new SettingBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_personal_center, "method 'onClicked'");
    personalCenterView = view;
    view.setOnClickListener(new SettingPersonalCenterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_update_password, "method 'onClicked'");
    updatePasswordView = view;
    view.setOnClickListener(new SettingUpdatePasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClicked'");
    logoutView = view;
    view.setOnClickListener(new SettingLogoutClickListener(this, target));
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A null target marks bindings that are already released, so a second unbind throws here
    // before touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionNo = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    personalCenterView.setOnClickListener(null);
    personalCenterView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    super.unbind();
  }
}
