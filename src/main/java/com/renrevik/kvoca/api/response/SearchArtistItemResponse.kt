/*
 * Data class for one artist search result: seq, id, names, learned count and thumbnail URL,
 * compared by value.
 */
package com.renrevik.kvoca.api.response

data class SearchArtistItemResponse(
    val seq: Long,
    val id: Long,
    val name: String,
    val nameEng: String,
    val learnedCount: Long,
    val thumbnailUrl: String
)
