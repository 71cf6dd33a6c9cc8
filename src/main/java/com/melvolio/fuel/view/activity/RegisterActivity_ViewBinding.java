/*
 * Connects the registration layout to the activity. The constructor fills the activity's view
 * fields and gives each clickable view its own listener, and unbind undoes each of these steps.
 * Views that are both fields and click targets are looked up once and then cast. Click-only views
 * are kept in private fields so that unbind can detach their listeners. This class implements
 * Unbinder directly, so there is no superclass binding to run.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.CheckImageView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;
  private View showHidePasswordView;
  private View getSmsCodeView;
  private View backView;
  private View registerView;
  private View goLoginView;
  private View termsView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // content is fetched as a plain View, so any view type with this id is accepted.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    View view;
    // The description names both uses, so a missing view fails with one message that covers both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_show_hide_password, "field 'btnShowHidePassword' and method 'onClicked'");
    // castView checks the found view against CheckImageView and throws with the field name if the
    // layout uses another type.
    target.btnShowHidePassword = Utils.castView(view, R.id.btn_show_hide_password, "field 'btnShowHidePassword'", CheckImageView.class);
    showHidePasswordView = view;
    // Each click target gets its own listener instance, built from this binding and the activity.
    view.setOnClickListener(new RegisterShowPasswordClickListener(this, target));
    target.editSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'editSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_sms_code, "field 'btnGetSmsCode' and method 'onClicked'");
    target.btnGetSmsCode = Utils.castView(view, R.id.btn_get_sms_code, "field 'btnGetSmsCode'", TextView.class);
    getSmsCodeView = view;
    view.setOnClickListener(new RegisterSmsCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClicked'");
    backView = view;
    view.setOnClickListener(new RegisterBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClicked'");
    registerView = view;
    view.setOnClickListener(new RegisterSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_go_login, "method 'onClicked'");
    goLoginView = view;
    view.setOnClickListener(new RegisterGoLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_user_terms_privacy_policy, "method 'onClicked'");
    termsView = view;
    view.setOnClickListener(new RegisterTermsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException instead of a
    // failure on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.editPhone = null;
    target.editPassword = null;
    target.btnShowHidePassword = null;
    target.editSmsCode = null;
    target.btnGetSmsCode = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that point back to the activity.
    showHidePasswordView.setOnClickListener(null);
    showHidePasswordView = null;
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    goLoginView.setOnClickListener(null);
    goLoginView = null;
    termsView.setOnClickListener(null);
    termsView = null;
  }
}
