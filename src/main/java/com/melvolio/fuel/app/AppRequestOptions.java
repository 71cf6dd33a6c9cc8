/*
 * Subclasses Glide's RequestOptions and overrides each chainable setter to return
 * AppRequestOptions, so option chains and copies stay in this type. Each method defers to the
 * superclass and casts its result, except lock, which returns this directly. AppRequestManager
 * relies on this type when it turns plain RequestOptions into AppRequestOptions through apply.
 */
package com.melvolio.fuel.app;

import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained methods keep returning this type.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Scales the requested dimensions: 0.25 on an 800×600 target decodes at 200×150.
     */
    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions sizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Guarantees the return type.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * Once the options are locked, an autoClone-enabled object makes later setters work on a copy
     * instead of failing, so shared options stay unchanged.
     */
    @NonNull
    @Override
    public AppRequestOptions autoClone() {
        // Guarantees the return type.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions disallowHardwareConfig() {
        // Guarantees the return type
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions signature(@NonNull Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalCenterCrop() {

        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalCenterInside() {

        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalFitCenter() {

        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions decode(@NonNull Class<?> clazz) {

        return (AppRequestOptions) super.decode(clazz);
    }

    /**
     * Width and height in pixels that replace the target's own size for decoding.
     */
    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    /**
     * Freezes these options; after this, setters on an object without autoClone fail instead of
     * changing shared state.
     */
    @Override
    @NonNull
    public AppRequestOptions lock() {
        super.lock();
        return this;
    }

    /**
     * When locked options need a variation, a clone should be changed instead; the cast keeps the
     * copy in this type.
     */
    @Override
    @CheckResult
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    /**
     * ALL, the app-wide default, caches both the fetched data and the transformed result.
     */
    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    /**
     * PREFER_RGB_565, which MyGlideModule sets, asks decoders for 2-byte pixels instead of 4 where
     * possible.
     */
    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions format(@NonNull DecodeFormat format) {
        return (AppRequestOptions) super.format(format);
    }

    @Override
    @NonNull
    @CheckResult
    public <T> AppRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    /**
     * Settings present in other overwrite the same settings here; AppRequestManager uses this to
     * carry plain options over.
     */
    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        return (AppRequestOptions) super.apply(other);
    }
}
