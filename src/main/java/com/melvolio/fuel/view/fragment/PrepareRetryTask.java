package com.melvolio.fuel.view.fragment;

class PrepareRetryTask implements Runnable {
  final BaseFragment fragment;

  PrepareRetryTask(BaseFragment fragment) {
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
