/*
 * Two learning states, each built with a Korean label string.
 */
package com.renrevik.kvoca.api.response

enum class LearnStatus(status: String) {
    NONE("준비"),LEARNED("학습완료")
}
