/*
 * Extends Glide's RequestManager so builders come out as AppRequestBuilder and stored options as
 * AppRequestOptions. The overridden as is the only place builders are constructed. asBitmap,
 * asDrawable and the loadString, loadUri and loadResourceId helpers cast whatever the superclass
 * returns, and each cast succeeds only if that result was built through this overridden as.
 */
package com.melvolio.fuel.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out the app's own request builder and options types.
 */
public class AppRequestManager extends RequestManager {

    public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                             @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> loadString(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> loadUri(@Nullable Uri uri) {
        return (AppRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> loadResourceId(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }



    // Wraps foreign options so the stored options are always AppRequestOptions.
    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options that are already AppRequestOptions are stored unchanged. Any other
        // RequestOptions has its settings applied onto a new AppRequestOptions through apply.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Uses the glide and context fields inherited from RequestManager, so the builder works
        // with this manager's Glide instance.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }
}
