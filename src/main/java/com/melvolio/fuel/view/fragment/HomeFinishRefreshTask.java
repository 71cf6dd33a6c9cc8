/*
 * Runnable that ends the home list's refresh animation by calling finishRefresh on the list view
 * of the listener's fragment.
 */
package com.melvolio.fuel.view.fragment;

class HomeFinishRefreshTask implements Runnable {

  final HomeRefreshListener refreshListener;

  HomeFinishRefreshTask(HomeRefreshListener refreshListener) {
    this.refreshListener = refreshListener;
  }

  @Override
  public void run() {
    refreshListener.fragment.homeItemListView.finishRefresh();
  }
}
