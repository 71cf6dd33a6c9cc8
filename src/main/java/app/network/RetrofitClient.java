/*
 * Lazily builds one shared Retrofit instance. It uses an OkHttp client with the header and logging
 * interceptors, 30-second timeouts, Gson conversion and RxJava 2 call adapters. getInstance is
 * synchronized, so concurrent first calls still build only one instance.
 */
package app.network;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            GsonConverterFactory factory = GsonConverterFactory.create();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The header interceptor is registered before the logger, so logged requests already
            // show the rewritten User-Agent, token and language headers.
            builder.addInterceptor(new HeaderInterceptor());
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
            // BODY level logs full request and response headers and bodies through HttpLogger.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
            //失败重连
            builder.retryOnConnectionFailure(true);
            // Create OkHttpClient with a timeout of 30 seconds
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            OkHttpClient client = builder.build();
            // Retrofit needs a base URL that ends in a slash, so that relative endpoint paths
            // resolve beneath it.
            retrofit = new Retrofit.Builder()
                    .client(client)
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("http://api.service.example/client/api/")
                    .build();
        }
        return retrofit;
    }

}
