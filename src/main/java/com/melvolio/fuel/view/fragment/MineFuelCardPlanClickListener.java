/*
 * Turns a debounced tap on a view of the mine screen into a call of MineFragment.onViewClicked.
 */
package com.melvolio.fuel.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFuelCardPlanClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;

  final MineFragment mineFragment;

  MineFuelCardPlanClickListener(MineFragment_ViewBinding binding, MineFragment mineFragment) {
    this.binding = binding;
    this.mineFragment = mineFragment;
  }

  @Override
  public void doClick(View p0) {
    // Same handler as the screen's other entries.
    mineFragment.onViewClicked(p0);
  }
}
