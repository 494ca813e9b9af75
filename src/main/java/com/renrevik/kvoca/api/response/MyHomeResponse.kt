/*
 * Combines a user, two counts and a list of recent study statuses.
 */
package com.renrevik.kvoca.api.response

data class MyHomeResponse (
    val user: UserResponse,
    val todayLearnedWordsCount: Int,
    val bookmarkedWordsCount: Int,
    val recentlyStudyList: List<MyLearnStatusResponse>
)
