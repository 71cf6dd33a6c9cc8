/*
 * Opens FuelCardOrderDetailActivity for the fuel-card order tapped in the list, passing the order
 * bean as the "data" extra and starting the activity from the owning fragment.
 */
package com.melvolio.fuel.view.fragment;

import android.content.Intent;

import com.melvolio.fuel.entity.FuelCardOrderBean;
import com.melvolio.fuel.view.activity.FuelCardOrderDetailActivity;
import com.melvolio.fuel.view.adapter.FuelCardOrderListAdapter;

class FuelCardOrderItemClickListener implements FuelCardOrderListAdapter.OnItemClickListener {
  final FuelCardOrderListFragment fragment;

  FuelCardOrderItemClickListener(FuelCardOrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(FuelCardOrderBean order) {
    Intent intent = new Intent(fragment.getActivity(), FuelCardOrderDetailActivity.class);
    intent.putExtra("data", order);
    fragment.startActivity(intent);
  }
}
