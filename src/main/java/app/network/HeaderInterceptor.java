/*
 * OkHttp interceptor that rebuilds every outgoing request. It adds the WebView default User-Agent,
 * the application's stored token and the device language, then proceeds with the copy.
 */
package app.network;

import android.webkit.WebSettings;

import com.melvolio.fuel.app.MainApplication;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Locale;

final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        // The existing User-Agent is removed first, because addHeader appends and would otherwise
        // leave two values.
        builder.removeHeader("User-Agent");
        builder.addHeader("User-Agent", WebSettings.getDefaultUserAgent(MainApplication.getInstance()));
        builder.addHeader("token", MainApplication.getInstance().token);
        builder.addHeader("Accept-Language", Locale.getDefault().getLanguage());
        return chain.proceed(builder.build());
    }
}
