/*
 * Builds the Retrofit instance behind APIService: an OkHttpClient with timeouts, a small
 * connection pool and a header-adding interceptor, plus Gson and RxJava adapters. getService calls
 * newInstence each time, so every service object gets its own client and pool. mRetrofit holds
 * only the most recently built instance.
 */
package com.android.zsj.http;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    private static Retrofit mRetrofit;

    /**
     * HTML escaping is off, so characters such as < > & = are written as-is rather than as unicode
     * escapes in JSON this converter produces.
     */
    public static Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public static Retrofit newInstence() {
        mRetrofit = null;
        new GsonBuilder().disableHtmlEscaping().create();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // connectTimeout is set twice, and the later 50 * 1000 ms equals the earlier 50 s, so
        // connect and read timeouts are both 50 seconds. The pool keeps at most 5 idle connections
        // for 1 second. With retry disabled, a failed connect reaches the subscriber as an error
        // instead of being retried by OkHttp.
        clientBuilder.connectTimeout(50, TimeUnit.SECONDS)
                .connectTimeout(50 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(50 * 1000, TimeUnit.MILLISECONDS)
                .connectionPool(new ConnectionPool(5, 1, TimeUnit.SECONDS))
                .addInterceptor(chain -> {
                    Request originalRequest = chain.request();
                    Request.Builder newBuilder = originalRequest.newBuilder();
                    // addHeader appends, so a request that already carries a Content-Type keeps
                    // both values.
                    newBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                    newBuilder.method(originalRequest.method(), originalRequest.body());
                    Request request = newBuilder.build();
                    // Query parameters and headers may carry credentials, so only method and path are logged
                    Log.i("wxl", request.method() + " " + request.url().encodedPath());
                    Response response = chain.proceed(request);
                    return response;
                })
                .retryOnConnectionFailure(false);

        mRetrofit = new Retrofit.Builder()
                .client(clientBuilder.build())
                .baseUrl(ApiUrl.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return mRetrofit;
    }

    public static APIService getService() {
        return newInstence().create(APIService.class);
    }
}
