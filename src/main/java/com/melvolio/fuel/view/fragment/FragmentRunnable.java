package com.melvolio.fuel.view.fragment;

class FragmentRunnable implements Runnable {
  final BaseFragment fragment;

  FragmentRunnable(BaseFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * onPrepare runs on whichever thread the runnable is posted to.
   */
  @Override
  public void run() {
    fragment.onPrepare();
  }
}
