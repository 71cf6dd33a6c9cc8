/*
 * Sends each line from OkHttp's logging interceptor to Logcat at debug level under the OkHttp tag.
 */
package app.network;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

final class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.d("OkHttp", message);
    }
}
