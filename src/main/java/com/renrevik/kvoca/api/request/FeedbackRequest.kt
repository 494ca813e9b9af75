/*
 * Request body carrying one user's rate value for a single question id.
 */
package com.renrevik.kvoca.api.request

data class FeedbackRequest(
    val userId: Long,
    val questionId: Long,
    val rate: Long
)
