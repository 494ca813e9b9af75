/*
 * Request body holding the track and user ids for a completed learning session.
 */
package com.renrevik.kvoca.api.request

data class CompleteLearnRequest(
    val trackId: Long,
    val userId: Long
)
