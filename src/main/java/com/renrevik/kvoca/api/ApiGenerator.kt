package com.renrevik.kvoca.api

import com.renrevik.kvoca.App
import com.renrevik.kvoca.R
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.error
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services. The server address is the system property "api.base.url" when
 * set, else the string resource api_base_url.
 */
class ApiGenerator {

    /** Main client: sends Prefs.token; a 401 refreshes the token and retries the call once. */
    fun <T> generate(service: Class<T>): T = retrofit(
        OkHttpClient.Builder()
            .addInterceptor(ApiTokenInterceptor())
            .authenticator(TokenRefreshAuthenticator())
            .build()
    ).create(service)

    /** Refresh client: sends Prefs.refreshToken; its own 401 opens LoginActivity. */
    fun <T> generateRefreshClient(service: Class<T>): T = retrofit(
        OkHttpClient.Builder()
            .addInterceptor(TokenRefreshInterceptor())
            .build()
    ).create(service)

    private fun retrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private fun baseUrl(): String {
        val url = System.getProperty("api.base.url")?.takeIf { it.isNotBlank() }
            ?: App.instance.getString(R.string.api_base_url)
        return if (url.endsWith("/")) url else "$url/"
    }

    /**
     * Runs on the OkHttp thread for a 401 answer: gets a new token through RefreshApi, stores it in
     * Prefs.token and repeats the request with it. Gives up (the 401 reaches the caller) when the
     * request was already repeated or the refresh fails.
     */
    private class TokenRefreshAuthenticator : Authenticator, AnkoLogger {
        override fun authenticate(route: Route?, response: Response): Request? {
            if (response.code != 401 || response.priorResponse != null) return null
            val token = synchronized(lock) {
                val current = Prefs.token
                // Another call refreshed the token meanwhile: use that one.
                if (current != null && current != response.request.header("Authorization")) current
                else refreshToken()?.also { Prefs.token = it }
            } ?: return null
            return response.request.newBuilder().header("Authorization", token).build()
        }

        private fun refreshToken(): String? = try {
            runBlocking { RefreshApi.instance.refreshToken() }.takeIf { it.success }?.data
        } catch (e: Exception) {
            error("token refresh failed", e)
            null
        }

        companion object {
            private val lock = Any()
        }
    }
}
