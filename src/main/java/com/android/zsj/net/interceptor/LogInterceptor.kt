/*
 * Defines two OkHttp interceptors. One logs request and response summary lines at error level; the
 * other attaches the cached token as an Authorization header.
 */
package com.android.zsj.net.interceptor

import com.android.zsj.constant.CacheKey
import com.dalmenix.frame.ext.LogLevel
import com.dalmenix.frame.ext.decodeString
import com.dalmenix.frame.ext.getSimpleClassName
import com.dalmenix.frame.ext.isIgnorable
import com.dalmenix.frame.ext.log
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

val logInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // The tag is the simple class name of the first stack frame not judged ignorable, or empty
        // if there is none.
        message.log(LogLevel.ERROR, tag = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable() }?.getSimpleClassName() ?: "")
    }

}).setLevel(HttpLoggingInterceptor.Level.BASIC)

val tokenInterceptor = object : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = CacheKey.token.decodeString()
        // An empty token leaves the request unchanged, so no Authorization header is sent.
        if (token.isNotEmpty()) {
            builder.header("Authorization", token)
        }
        return chain.proceed(builder.build())
    }
}
