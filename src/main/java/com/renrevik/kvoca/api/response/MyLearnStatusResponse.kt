/*
 * Holds one track's study progress in read-only fields, with the percentage as a Double.
 */
package com.renrevik.kvoca.api.response

data class MyLearnStatusResponse(
    val id: Long,
    val trackId: Long,
    val title: String,
    val name: String,
    val nameEng: String,
    val percent: Double
)
