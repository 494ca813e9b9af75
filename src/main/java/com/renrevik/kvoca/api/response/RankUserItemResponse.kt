/*
 * Holds one ranked user row: seq, id, nickname and learned word count.
 */
package com.renrevik.kvoca.api.response

data class RankUserItemResponse(
    val seq: Long,
    val id: Long,
    val nickname: String,
    val learnedWordCount: Long,
)
