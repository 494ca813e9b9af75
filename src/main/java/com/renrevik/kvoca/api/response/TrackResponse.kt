/*
 * Holds a track's id, title and word count; @Parcelize generates the Parcelable code so it can
 * travel in Android Bundles and Intents.
 */
package com.renrevik.kvoca.api.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrackResponse(
    val id: Long,
    val title: String,
    val wordCount: Int
) : Parcelable
