package com.melvolio.fuel.view.fragment;

import com.melvolio.fuel.conpoment.widget.refreshload.RefreshLoadAdapter;

class HomeLoadAdapterListener implements RefreshLoadAdapter.LoadListener {
  final HomeFragment fragment;

  HomeLoadAdapterListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

}
