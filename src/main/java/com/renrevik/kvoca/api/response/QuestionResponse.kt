/*
 * Pairs a question id with its title in read-only fields.
 */
package com.renrevik.kvoca.api.response

data class QuestionResponse(
    val id: Long,
    val title: String,
)
