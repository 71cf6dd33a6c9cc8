/*
 * Configures the app's Glide instance at startup. applyOptions sizes the memory and disk caches
 * and sets the default decode options. registerComponents routes Glide's network loads through an
 * OkHttp client built by createOkHttpClient. That client carries AuthInterceptor and a logging
 * interceptor that writes through OkHttpLogger, so image requests are authorized and logged.
 */
package com.melvolio.fuel.app;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

@GlideModule
public final class MyGlideModule extends AppGlideModule {
    /**
     * The disk cache is capped at 104857600 bytes (100 × 1024 × 1024, or 100 MiB) in a "glide"
     * folder under the external cache dir, or under the app's own cache dir when shared storage is
     * unavailable (getExternalCacheDir returns null then). RGB_565 uses 2 bytes per pixel instead of
     * 4, so a 1000×1000 bitmap takes about 2 MB.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Two screens' worth of ARGB_8888 pixels: a 1080×1920 screen gives 1080 × 1920 × 4 × 2 =
        // 16,588,800 bytes, which the calculator may still cap by available memory.
        MemorySizeCalculator.Builder calculatorBuilder = new MemorySizeCalculator.Builder(context);
        calculatorBuilder.setMemoryCacheScreens(2.0F);
        MemorySizeCalculator calculator = calculatorBuilder.build();

        //设置内存缓存
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));

        //设置磁盘缓存
        builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, "glide", 104857600));

        //创建请求配置
        RequestOptions options = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .disallowHardwareConfig()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        //设置请求配置
        builder.setDefaultRequestOptions(options);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        //用okhttp接管glide网络加载
        OkHttpClient okHttpClient = createOkHttpClient(context);
        // replace drops the default GlideUrl-to-InputStream loaders, so all URL loads go through
        // the OkHttp client.
        glide.getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    /**
     * Returning false stops Glide from also scanning the manifest for older module declarations.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }


    private OkHttpClient createOkHttpClient(Context context) {
        //拦截器
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added before the logging interceptor, so the logged request already includes the
        // Authorization header.
        builder.addInterceptor(new AuthInterceptor(this));
        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new OkHttpLogger(this));
        loggingInterceptor.setLevel(level);
        builder.addInterceptor(loggingInterceptor);
        // Connection failures are retried; connects and writes may take 60 seconds, and a stalled
        // read fails after 30.
        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);

        return builder.build();
    }
}
