/*
 * Builds Retrofit service proxies for a given base URL. Each one gets a fresh OkHttpClient from
 * getClient with logging, a token header, a direct connection and a Gson converter.
 */
package com.android.zsj.net

import com.android.zsj.net.interceptor.logInterceptor
import com.android.zsj.net.interceptor.tokenInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit

object RetrofitManager {

    private const val TIME_OUT_SECONDS = 10

    private fun getClient(): OkHttpClient {
        // logInterceptor is added first, so it sees each request before tokenInterceptor adds the
        // Authorization header.
        val builder = OkHttpClient.Builder()
        //添加拦截器
        builder.addInterceptor(logInterceptor)
        //添加token拦截器
        builder.addInterceptor(tokenInterceptor)
        //链接超时
        builder.proxy(Proxy.NO_PROXY)//代理,置空
        // Only the connect timeout is set; read and write timeouts keep OkHttp's defaults.
        builder.connectTimeout(TIME_OUT_SECONDS.toLong(), TimeUnit.SECONDS)
        return builder.build()
    }

    /**
     * Each call builds a new client and Retrofit instance. Retrofit.Builder rejects a baseUrl it
     * cannot parse.
     */
    fun <T> getService(serviceClass: Class<T>, baseUrl: String): T {
        return Retrofit.Builder()
            .client(getClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }

}
