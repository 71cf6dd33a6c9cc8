/*
 * Fills a FuelRechargeHolder's entry view and package container from its item view when the
 * holder's constructor calls ButterKnife.bind, and clears both on unbind, which can succeed only
 * once per binding.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class HomeItemAdapter$FuelRechargeHolder_ViewBinding implements Unbinder {
  private HomeItemAdapter.FuelRechargeHolder target;

  @UiThread
  public HomeItemAdapter$FuelRechargeHolder_ViewBinding(HomeItemAdapter.FuelRechargeHolder target,
      View source) {
    this.target = target;

    target.fuelRechargeEntry = Utils.findRequiredView(source, R.id.fuel_recharge_entry, "field 'fuelRechargeEntry'");
    // The cast to ViewGroup is checked here, so bindItem can later add and remove package tiles in
    // it with no further checks.
    target.packageList = Utils.findRequiredViewAsType(source, R.id.package_list, "field 'packageList'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemAdapter.FuelRechargeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuelRechargeEntry = null;
    target.packageList = null;
  }
}
