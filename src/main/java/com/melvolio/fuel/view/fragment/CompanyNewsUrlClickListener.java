/*
 * Opens a tapped company news item in the in-app browser: the adapter passes the item's URL, and
 * this starts BrowserActivity with it under the "url" extra.
 */
package com.melvolio.fuel.view.fragment;

import android.content.Intent;

import com.melvolio.fuel.view.activity.BrowserActivity;
import com.melvolio.fuel.view.adapter.CompanyNewsAdapter;

class CompanyNewsUrlClickListener implements CompanyNewsAdapter.CompanyNewsItemListener {
  final FindFragment fragment;

  CompanyNewsUrlClickListener(FindFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(String url) {
    Intent intent = new Intent(fragment.getActivity(),BrowserActivity.class);
    intent.putExtra("url",url);
    fragment.startActivity(intent);

  }
}
