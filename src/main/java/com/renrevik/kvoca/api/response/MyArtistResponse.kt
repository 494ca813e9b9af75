/*
 * Holds one artist entry in read-only fields: learning progress, names, thumbnail and photo URLs,
 * and image identifier.
 */
package com.renrevik.kvoca.api.response

data class MyArtistResponse(
    val id: Long,
    val artistId: Long,
    val thumbnailUrl: String,
    val name: String,
    val nameEng: String,
    val learnedPercent: Double,
    val photoUrl: String,
    val imagePublicId: String,
)
