package com.renrevik.kvoca.api.request

/**
 * 닉네임 / 프로필 사진 설정 Request
 *
 * @property nickname 닉네임
 * @property photoUrl 프로필 사진의 Url
 * @property imagePublicId Cloudinary 서버에 저장되어 있는 이미지 고유번호
 * */
data class ProfileRequest (
    val nickname: String,
    val photoUrl: String,
    val imagePublicId: String
)
