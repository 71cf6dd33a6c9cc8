/*
 * Binding for LoginActivity: the constructor fills the activity's three view fields and gives each
 * of the four buttons its own click listener built from this binding and the activity. The button
 * views are kept so unbind can detach those listeners and drop every reference.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View backView;

  private View loginView;

  private View forgetPasswordView;

  private View goRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the layout lacks an id or the view has another type, so the
    // layout must provide all seven ids.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClicked'");
    backView = view;
    view.setOnClickListener(new LoginBackClickListener(this,  target));
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClicked'");
    loginView = view;
    view.setOnClickListener(new LoginActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "method 'onClicked'");
    forgetPasswordView = view;
    view.setOnClickListener(new LoginForgetPasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_go_register, "method 'onClicked'");
    goRegisterView = view;
    view.setOnClickListener(new LoginGoRegisterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first clears target; target is copied to a local first
    // so the fields can still be cleared after the member is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.editAccount = null;
    target.editPassword = null;

    backView.setOnClickListener(null);
    backView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    goRegisterView.setOnClickListener(null);
    goRegisterView = null;
  }
}
