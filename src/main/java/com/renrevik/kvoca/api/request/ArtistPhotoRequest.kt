/*
 * Request body pairing a user id with a photo URL and its image public id.
 */
package com.renrevik.kvoca.api.request

data class ArtistPhotoRequest(
    val userId: Long,
    val photoUrl: String,
    val imagePublicId: String
)
