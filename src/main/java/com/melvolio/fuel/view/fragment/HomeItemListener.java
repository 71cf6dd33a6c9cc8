/*
 * Holds the home fragment as a refresh-list load listener and declares no methods.
 */
package com.melvolio.fuel.view.fragment;

import com.melvolio.fuel.conpoment.widget.refreshload.RefreshLoadAdapter;

class HomeItemListener implements RefreshLoadAdapter.LoadListener {
  final HomeFragment fragment;

  HomeItemListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

}
