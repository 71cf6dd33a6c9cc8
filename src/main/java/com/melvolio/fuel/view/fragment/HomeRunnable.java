package com.melvolio.fuel.view.fragment;

class HomeRunnable implements Runnable {
  final HomeFragment fragment;

  HomeRunnable(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
      // Do nothing
  }
}
