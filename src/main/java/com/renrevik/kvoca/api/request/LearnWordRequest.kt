/*
 * Request body holding an id, a direction string and the user id.
 */
package com.renrevik.kvoca.api.request

data class LearnWordRequest(
    val id: Long,
    val direction: String,
    val userId: Long
)
