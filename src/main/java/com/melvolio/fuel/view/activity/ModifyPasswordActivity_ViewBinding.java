/*
 * Binding for ModifyPasswordActivity. The constructor finds the two password fields and the back
 * and submit buttons in the inflated layout, and sends both button clicks to onClicked; unbind
 * reverses this. Views belonging to BaseTitleActivity are handled by the superclass, which is
 * bound first and unbound last.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class ModifyPasswordActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ModifyPasswordActivity target;

  private View backButtonView;

  private View submitButtonView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
    // The superclass binds the title views first, so the subclass builds on a fully bound base.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time instead of on first use.
    target.editLoginPassword = Utils.findRequiredViewAsType(source, R.id.edit_login_password, "field 'editLoginPassword'", EditText.class);
    target.editLoginPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edit_login_password_again, "field 'editLoginPasswordAgain'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    // The button is kept so that unbind can detach its listener.
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClicked'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind fails fast instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editLoginPassword = null;
    target.editLoginPasswordAgain = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // alive.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    // The base bindings are cleared last, mirroring the constructor order.
    super.unbind();
  }
}
