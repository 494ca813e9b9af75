/*
 * Immutable data class for one word under review: its ids, text, phonetic symbols, media and
 * examples, English counterparts, the track and user it belongs to, and a ReviewStatus.
 */
package com.renrevik.kvoca.api.response

/**
 * Every use compiles with a deprecation warning that names LearnWordItemResponse as the
 * replacement.
 */
@Deprecated("LearnWordItemResponse 사용하세요")
data class ReviewWordItemResponse (
    val id: Long,
    val wordId: Long,
    val name: String,
    val posTag: String,
    val phoneticSymbols: String,
    val thumbnailUrl: String,
    val sentenceExamples: String,
    val mediaUrl: String,
    val nameEng: String,
    val posTagEng: String,
    val sentenceExamplesEng: String,
    val trackId: Long,
    val trackName: String,
    val userId: Long,
    val status: ReviewStatus
)
