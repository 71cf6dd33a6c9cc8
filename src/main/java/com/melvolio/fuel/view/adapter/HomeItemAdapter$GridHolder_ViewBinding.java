/*
 * Looks up the four shortcut views of a GridHolder in its item view and stores them on the holder,
 * which createItem then wires to the shared click listener; unbind nulls them again and throws if
 * called a second time.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class HomeItemAdapter$GridHolder_ViewBinding implements Unbinder {
  private HomeItemAdapter.GridHolder target;

  @UiThread
  public HomeItemAdapter$GridHolder_ViewBinding(HomeItemAdapter.GridHolder target, View source) {
    this.target = target;

    // Each lookup returns a plain View with no type check; a missing id fails at once with an
    // exception quoting the field description, so a layout change shows up when the row is
    // created.
    target.homeFuelCardRecharge = Utils.findRequiredView(source, R.id.home_fuel_card_recharge, "field 'homeFuelCardRecharge'");
    target.homeCallChargeRecharge = Utils.findRequiredView(source, R.id.home_call_charge_recharge, "field 'homeCallChargeRecharge'");
    target.homeReceivingFuelCard = Utils.findRequiredView(source, R.id.home_receiving_fuel_card, "field 'homeReceivingFuelCard'");
    target.homeInviteFriends = Utils.findRequiredView(source, R.id.home_invite_friends, "field 'homeInviteFriends'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemAdapter.GridHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeFuelCardRecharge = null;
    target.homeCallChargeRecharge = null;
    target.homeReceivingFuelCard = null;
    target.homeInviteFriends = null;
  }
}
