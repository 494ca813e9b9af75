/*
 * Declares the token refresh endpoint, which sends grant_type=refresh_token unless told otherwise.
 * Its shared instance comes from ApiGenerator's separate refresh client.
 */
package com.renrevik.kvoca.api

import com.renrevik.kvoca.api.response.ApiResponse
import retrofit2.http.POST
import retrofit2.http.Query

interface RefreshApi {

    @POST("/api/user/refresh_token")
    suspend fun refreshToken(@Query("grant_type") grantType: String = "refresh_token"): ApiResponse<String>

    companion object {
        val instance : RefreshApi = ApiGenerator().generateRefreshClient(RefreshApi::class.java)
    }
}
