package com.renrevik.kvoca.api.response

/**
 * Unlike BookmarkArtistResponse, nameEng here is non-null and has no default.
 */
data class BookmarkSettingArtistResponse(
    val id: Long,               //Bookmarked Artist ID
    val bookmarkArtistId: Long, // Bookmarked Artist ID
    val name: String,           //아티스트 이름
    val nameEng: String         //아티스트 영문명
)
