/*
 * Attaches the stored refresh token as the Authorization header of each outgoing OkHttp request
 * and passes the request down the chain. On a 401 answer it clears the task stack and starts the
 * login screen, then returns the response unchanged.
 */
package com.renrevik.kvoca.api

import android.content.Intent

import com.renrevik.kvoca.App
import com.renrevik.kvoca.ui.user.LoginActivity
import com.renrevik.kvoca.utils.Prefs

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.debug
import org.jetbrains.anko.intentFor

class TokenRefreshInterceptor : Interceptor, AnkoLogger {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        debug("토큰 갱신 요청")
        var request = chain.request()
        val requestBuilder = request.newBuilder()

        Prefs.refreshToken?.let {
            // header replaces any Authorization value already on the request. When no refresh
            // token is stored, the request goes out as it came.
            requestBuilder.header("Authorization", it)
        }

        requestBuilder.method(request.method, request.body)
        request = requestBuilder.build()
        val response = chain.proceed(request)
        // An unauthorized answer sends the user back to a fresh login screen
        if (response.code == 401) {
            App.instance.intentFor<LoginActivity>().apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                App.instance.startActivity(this)
            }

        }
        return response
    }
}
