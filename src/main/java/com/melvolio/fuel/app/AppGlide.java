/*
 * Wraps Glide.with so callers get AppRequestManager and its app-specific builder methods; the cast
 * throws ClassCastException unless Glide is set up to create AppRequestManager instances.
 */
package com.melvolio.fuel.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Entry points that return the app's own request manager type.
 */
public final class AppGlide {

    @NonNull
    public static AppRequestManager with(@NonNull Context context) {
        return (AppRequestManager) Glide.with(context);
    }

    @NonNull
    public static AppRequestManager with(@NonNull FragmentActivity activity) {
        return (AppRequestManager) Glide.with(activity);
    }
}
