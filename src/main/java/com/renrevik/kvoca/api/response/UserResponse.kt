/*
 * Data class holding a user's id, nickname, email and photo URL, with value-based equality from
 * the data modifier.
 */
package com.renrevik.kvoca.api.response

data class UserResponse (val id: Long, val nickname: String, val email: String, val photoUrl: String)
