package com.melvolio.fuel.view.fragment;

class BaseFragmentRefreshTask implements Runnable {
  final BaseFragment fragment;

  BaseFragmentRefreshTask(BaseFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * onRetry runs on whichever thread the runnable is posted to.
   */
  @Override
  public void run() {
    fragment.onRetry();
  }
}
