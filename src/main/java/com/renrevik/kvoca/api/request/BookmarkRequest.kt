/*
 * Request body naming the user and the word to bookmark.
 */
package com.renrevik.kvoca.api.request

data class BookmarkRequest(
    val userId: Long,
    val wordId: Long
)
