/*
 * Carries one word entry to learn: Korean and English text, examples, media links, track and user
 * ids, and two level flags.
 */
package com.renrevik.kvoca.api.response

data class LearnWordItemResponse (
    val id: Long,
    val wordId: Long,
    val name: String,
    val posTag: String,
    val phoneticSymbols: String,
    val highlight: String,
    val highlightEng: String,
    val thumbnailUrl: String,
    val sentenceExamples: String,
    val mediaUrl: String,
    val nameEng: String,
    val posTagEng: String,
    val sentenceExamplesEng: String,
    val trackId: Long,
    val trackName: String,
    val userId: Long,
    var status: LearnStatus,
    var isReview:Boolean,
    val bookmarkWordId: Long?,
    val level1: Boolean,
    val level2: Boolean
)
