/*
 * Pairs a reply id with a Long rate in read-only fields.
 */
package com.renrevik.kvoca.api.response

data class ReplyResponse(
    val id: Long,
    val rate: Long,
)
