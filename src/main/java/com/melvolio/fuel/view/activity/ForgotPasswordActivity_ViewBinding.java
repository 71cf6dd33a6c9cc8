/*
 * Binds ForgotPasswordActivity's annotated fields to views in source and routes clicks on four
 * buttons to the activity's onClicked through one listener object each. Views used both as a field
 * and as a click target are cast to their declared type after lookup. The raw views are also kept
 * privately so unbind can detach their listeners. unbind clears the activity's fields and these
 * references, and can succeed only once.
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

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View btnShowHidePasswordView;
  private View btnGetSmsCodeView;
  private View btnBackView;
  private View btnConfirmView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // content is stored as a plain View, so no type check is made for it.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_show_hide_password, "field 'btnShowHidePassword' and method 'onClicked'");
    // castView throws if the view found under this id is not a CheckImageView.
    target.btnShowHidePassword = Utils.castView(view, R.id.btn_show_hide_password, "field 'btnShowHidePassword'", CheckImageView.class);
    btnShowHidePasswordView = view;
    view.setOnClickListener(new ForgotPasswordShowHideClickListener(this, target));
    target.editSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'editSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_sms_code, "field 'btnGetSmsCode' and method 'onClicked'");
    target.btnGetSmsCode = Utils.castView(view, R.id.btn_get_sms_code, "field 'btnGetSmsCode'", TextView.class);
    btnGetSmsCodeView = view;
    view.setOnClickListener(new ForgotPasswordSmsCodeClickListener(this, target));
    // Back and confirm are click-only, so the binding holds the only reference used to detach
    // them.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClicked'");
    btnBackView = view;
    view.setOnClickListener(new ForgotPasswordBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new ForgotPasswordConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Calling unbind twice throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.editPhone = null;
    target.editPassword = null;
    target.btnShowHidePassword = null;
    target.editSmsCode = null;
    target.btnGetSmsCode = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // listener objects.
    btnShowHidePasswordView.setOnClickListener(null);
    btnShowHidePasswordView = null;
    btnGetSmsCodeView.setOnClickListener(null);
    btnGetSmsCodeView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
