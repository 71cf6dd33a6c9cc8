/*
 * Receives the X5 web core's init callbacks from QbSdk.initX5Environment; it logs whether view
 * initialization succeeded and does nothing when the core finishes.
 */
package com.melvolio.fuel.app;

import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

class X5InitCallback implements QbSdk.PreInitCallback {
    final MainApplication mainApplication;

    X5InitCallback(MainApplication mainApplication) {
        this.mainApplication = mainApplication;
    }

    @Override
    public void onViewInitFinished(boolean result) {
        Log.d("app"," onViewInitFinished is " + result);
    }

    @Override
    public void onCoreInitFinished() {

    }
}
