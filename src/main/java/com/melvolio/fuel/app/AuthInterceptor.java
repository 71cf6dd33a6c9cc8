/*
 * OkHttp interceptor that rebuilds every outgoing request with an added Authorization header and
 * continues the chain with it; addHeader keeps any Authorization header the request already has.
 */
package com.melvolio.fuel.app;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

class AuthInterceptor implements Interceptor {
    final MyGlideModule glideModule;

    AuthInterceptor(MyGlideModule glideModule) {
        this.glideModule = glideModule;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("Authorization", "");
        return chain.proceed(builder.build());
    }
}
