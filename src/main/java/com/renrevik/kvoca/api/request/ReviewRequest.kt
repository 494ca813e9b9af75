package com.renrevik.kvoca.api.request

/**
 *
 * @property userId 유저의 고유번호
 * */
data class ReviewRequest (
    val userId: Long
)
