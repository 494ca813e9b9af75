/*
 * An artist with its mutable track list; @Parcelize generates the Parcelable code, so it can
 * travel in Bundles and Intents.
 */
package com.renrevik.kvoca.api.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ArtistTrackResponse (
    val id: Long,
    val name: String,
    val thumbnailUrl: String,
    val trackList: MutableList<TrackResponse>
) : Parcelable
