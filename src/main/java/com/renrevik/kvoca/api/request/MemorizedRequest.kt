/*
 * Request body carrying only the id of the requesting user.
 */
package com.renrevik.kvoca.api.request

data class MemorizedRequest(
    val userId: Long
)
