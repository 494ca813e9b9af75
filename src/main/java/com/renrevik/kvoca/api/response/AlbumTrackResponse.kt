/*
 * Holds one track entry: thumbnail, artist name, title, and separate id and trackId.
 */
package com.renrevik.kvoca.api.response

data class AlbumTrackResponse (
    val id: Long,
    val thumbnailUrl: String,
    val artistName: String,
    val trackId: Long,
    val title: String
)
