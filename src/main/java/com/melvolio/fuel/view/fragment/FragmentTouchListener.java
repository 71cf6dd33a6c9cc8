/*
 * Touch listener that reports every touch as handled by returning true, so the event is consumed
 * and goes no further.
 */
package com.melvolio.fuel.view.fragment;

import android.view.MotionEvent;
import android.view.View;

class FragmentTouchListener implements View.OnTouchListener {
  final BaseFragment fragment;

  FragmentTouchListener(BaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // 拦截事件不让传递
    return true;
  }
}
