/*
 * Handles location results for FindFragment: success stores the province and shows it in the
 * fragment's location view, while failure only logs the error code and message.
 */
package com.melvolio.fuel.view.fragment;

import android.util.Log;

import com.amap.api.location.AMapLocation;

import app.fuel.core.helper.location.LocationHelper;

import org.json.JSONObject;

class FindLocationCallback implements LocationHelper.LocationCallback {
  final FindFragment fragment;

  FindLocationCallback(FindFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLocationSuccess(JSONObject result) {
    fragment.province = result.optString("province");
    // optString gives an empty string for a missing key, so replace always has a string to work
    // on.
    fragment.province = fragment.province.replace("省", "");
    fragment.location.setText(fragment.province);

  }

  @Override
  public void onLocationFailed(AMapLocation aMapLocation) {
    Log.e("AmapError", "location Error, ErrCode:"
            + aMapLocation.getErrorCode() + ", errInfo:"
            + aMapLocation.getErrorInfo());
  }
}
