/*
 * Attached by MineFragment_ViewBinding to mine_fuel_card; each click passes that view to
 * MineFragment.onViewClicked, and ButterKnife's DebouncingOnClickListener drops rapid repeat
 * clicks.
 */
package com.melvolio.fuel.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFuelCardClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;

  final MineFragment mineFragment;

  MineFuelCardClickListener(MineFragment_ViewBinding binding, MineFragment mineFragment) {
    this.binding = binding;
    this.mineFragment = mineFragment;
  }

  @Override
  public void doClick(View p0) {
    mineFragment.onViewClicked(p0);
  }
}
