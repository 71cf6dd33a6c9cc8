/*
 * Opens the detail screen for a tapped call-charge order: the list adapter hands over the clicked
 * order, and this starts CallChargeOrderDetailActivity from the owning fragment.
 */
package com.melvolio.fuel.view.fragment;

import android.content.Intent;

import com.melvolio.fuel.entity.CallChargeOrderBean;
import com.melvolio.fuel.view.activity.CallChargeOrderDetailActivity;
import com.melvolio.fuel.view.adapter.CallChargeOrderListAdapter;

class CallChargeOrderItemClickListener implements CallChargeOrderListAdapter.CallChargeOrderItemListener {
  final CallChargeOrderListFragment fragment;

  CallChargeOrderItemClickListener(CallChargeOrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(CallChargeOrderBean order) {
    Intent intent = new Intent(fragment.getActivity(), CallChargeOrderDetailActivity.class);
    // The bean travels in the Intent under the key "data", so it must be Serializable or
    // Parcelable.
    intent.putExtra("data", order);
    fragment.startActivity(intent);
  }
}
