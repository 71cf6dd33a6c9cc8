/*
 * Keeps the home fragment and does nothing when run.
 */
package com.melvolio.fuel.view.fragment;

class HomeRetryTask implements Runnable {
  final HomeFragment fragment;

  HomeRetryTask(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
      // Do nothing
  }
}
