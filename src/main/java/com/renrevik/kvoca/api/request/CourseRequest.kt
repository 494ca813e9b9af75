/*
 * Request body carrying a track id together with the requesting user's id.
 */
package com.renrevik.kvoca.api.request

data class CourseRequest(
    val trackId: Long,
    val userId: Long
)
