/*
 * Holds a single nickname string to be sent as a request.
 */
package com.renrevik.kvoca.api.request

data class NicknameRequest (
    val nickname: String
)
