/*
 * Holds one ranked artist row, with seq and learnedCount as Long values.
 */
package com.renrevik.kvoca.api.response

data class RankArtistItemResponse(
    val seq: Long,
    val id: Long,
    val name: String,
    val nameEng: String,
    val learnedCount: Long,
    val thumbnailUrl: String,
)
