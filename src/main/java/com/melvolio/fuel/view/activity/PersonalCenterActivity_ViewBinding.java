/*
 * Binds the personal center screen. The constructor puts the phone and invitation code text views
 * into the activity's fields and attaches listeners to the back and address buttons, keeping those
 * buttons so that unbind can detach them. unbind must be called once, after construction, and a
 * second call throws.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class PersonalCenterActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PersonalCenterActivity target;
  private View titleBackView;
  private View addressManagerView;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target, View source) {
    // Superclass bindings run first here, and unbind mirrors this by calling super.unbind last.
    super(target, source);

    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.mineInvitationCode = Utils.findRequiredViewAsType(source, R.id.mine_invitation_code, "field 'mineInvitationCode'", TextView.class);
    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // handler in that error message.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new PersonalCenterBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_address_manager, "method 'onClicked'");
    addressManagerView = view;
    view.setOnClickListener(new PersonalCenterAddressClickListener(this, target));
  }

  @Override
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // target doubles as the bound flag: clearing it first makes a repeat unbind throw
    // IllegalStateException instead of failing on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.mineInvitationCode = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    addressManagerView.setOnClickListener(null);
    addressManagerView = null;

    super.unbind();
  }
}
