/*
 * Forwards each line from OkHttp's logging interceptor to Android's debug log under one tag, so
 * Glide's network traffic shows in logcat.
 */
package com.melvolio.fuel.app;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

class OkHttpLogger implements HttpLoggingInterceptor.Logger {
    final MyGlideModule glideModule;

    OkHttpLogger(MyGlideModule glideModule) {
        this.glideModule = glideModule;
    }

    @Override
    public void log(String s) {
        Log.d("OkHttp glide", s);
    }
}
