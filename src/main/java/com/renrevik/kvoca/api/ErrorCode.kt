/*
 * Names server error codes as enum constants, each paired with a matching string.
 */
package com.renrevik.kvoca.api

enum class ErrorCode(code: String) {
    AE_COURSE_REGISTERED("AE_COURSE_REGISTERED"),
    AE_NICKNAME_IN_USE("AE_NICKNAME_IN_USE"),
    AE_MAX_BOOKMARK_ARTIST("AE_MAX_BOOKMARK_ARTIST")
}
