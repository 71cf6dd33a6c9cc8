/*
 * Handles two row actions from the address list. Tapping a row hands that address back to the
 * calling screen and closes the list, while the edit action opens the address editor for that
 * row's id.
 */
package com.melvolio.fuel.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.melvolio.fuel.entity.AddressBean;
import com.melvolio.fuel.view.adapter.ShippingAddressAdapter;

class ShippingAddressItemListener implements ShippingAddressAdapter.AddressActionListener {
  final ShippingAddressActivity activity;

  ShippingAddressItemListener(ShippingAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AddressBean addressBean) {
        Intent intent = new Intent();
        intent.putExtra("data", addressBean);
        // The result is set before finish so the caller receives the address under the key data
        // when it handles the activity result.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
  }

  @Override
  public void onEditClick(AddressBean addressBean) {
        Intent intent = new Intent(activity, EditAddressActivity.class);
        // Only the id is passed, and the editor is started without waiting for a result, so this
        // list is not told about any changes.
        intent.putExtra("id", addressBean.getId());
        activity.startActivity(intent);
  }
}
