/*
 * Holds an access token, refresh token, user name and user id.
 */
package com.renrevik.kvoca.api.response

data class LoginResponse (
    val token: String,
    val refreshToken: String,
    val userName: String,
    val userId: Long
)
