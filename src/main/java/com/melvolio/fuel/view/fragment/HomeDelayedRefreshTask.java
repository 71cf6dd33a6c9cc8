package com.melvolio.fuel.view.fragment;

class HomeDelayedRefreshTask implements Runnable {

  final HomeRefreshListener refreshListener;

  HomeDelayedRefreshTask(HomeRefreshListener refreshListener) {
    this.refreshListener = refreshListener;
  }

  /**
   * Ends the refresh animation on the home list.
   */
  @Override
  public void run() {
    refreshListener.fragment.homeItemListView.finishRefresh();
  }
}
