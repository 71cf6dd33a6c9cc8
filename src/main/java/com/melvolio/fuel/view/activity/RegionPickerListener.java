/*
 * Turns the three picker indexes into a space-separated region label and writes it into the edit
 * activity's region text view.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

class RegionPickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
  final EditAddressActivity activity;

  RegionPickerListener(EditAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOptionsSelect(int options1, int options2, int options3, View v) {
    // The lists are nested by the first index: city uses options1 and options2, area uses all
    // three. For example, indexes 0, 1 and 2 read the province at 0, cityList[0][1] and
    // areaList[0][1][2], so all three lists must share that shape.
    String regionText =
            activity.provinceList.get(options1).getPickerViewText()
            + " "
            + activity.cityList.get(options1).get(options2)
            + " "
            + activity.areaList.get(options1).get(options2).get(options3);
    activity.selectRegionText.setText(regionText);
  }
}
