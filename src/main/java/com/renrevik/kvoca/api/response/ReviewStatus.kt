/*
 * Lists three review states; each label is a constructor argument, not a stored property.
 */
package com.renrevik.kvoca.api.response

enum class ReviewStatus (status: String) {
    NONE("준비"),
    REVIEWED("복습완료"),
    LEARNED("학습완료"),
}
