/*
 * An OkHttp interceptor that rebuilds each outgoing request. When Prefs holds a token, it adds the
 * token as the Authorization header before passing the request on down the chain.
 */
package com.renrevik.kvoca.api

import com.renrevik.kvoca.utils.Prefs
import okhttp3.Interceptor
import okhttp3.Response
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.debug

class ApiTokenInterceptor : Interceptor, AnkoLogger {

    override fun intercept(chain: Interceptor.Chain): Response {
        debug("API 요청")
        val origin = chain.request()
        val requestBuilder = origin.newBuilder()
        Prefs.token?.let {
            // header() replaces any existing Authorization value instead of adding a second one.
            requestBuilder.header("Authorization", it)
        }

        requestBuilder.method(origin.method, origin.body)
        return chain.proceed(requestBuilder.build())
    }
}
