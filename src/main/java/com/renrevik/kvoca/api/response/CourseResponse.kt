/*
 * Carries one course's id, status text, track id and user id.
 */
package com.renrevik.kvoca.api.response

data class CourseResponse (
    val id: Long,
    val status: String,
    val trackId: Long,
    val userId: Long
)
