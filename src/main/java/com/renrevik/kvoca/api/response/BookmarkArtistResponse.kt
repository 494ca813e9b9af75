package com.renrevik.kvoca.api.response

/**
 * nameEng and photoUrl may be null; the empty string is only the default.
 */
data class BookmarkArtistResponse(
    val id: Long,               //Bookmarked Artist ID
    val artistId: Long,         //아티스트 ID
    val name: String,           //아티스트 이름
    val nameEng: String? = "",   //아티스트 영문명
    val thumbnailUrl: String,   //아티스트 썸네일 url
    val photoUrl: String? = ""    //아티스트 사진 url
)
