/*
 * Wraps one artist with fan count, weekly ranks and a learned percentage.
 */
package com.renrevik.kvoca.api.response

data class MyArtistDetailResponse (
    val myArtist: MyArtistResponse,
    val fanCount: Int,
    val weeklyArtistRank: Int,
    val weeklyFanRank: Int,
    val learnedPercent: Int
)
