/*
 * Request body naming the user and the artist to bookmark.
 */
package com.renrevik.kvoca.api.request

data class BookmarkArtistRequest(
    val userId: Long,
    val artistId: Long
)
