/*
 * Shows an artist's tracks grouped in an expandable list, stores the track the user taps, and
 * starts course registration. onCreate first copies the track list from the "selectedArtist" extra
 * into the view model. It then puts the artist name in a custom toolbar that has a back button.
 * Next it builds the expandable adapter from that list, expands every group, and wires child taps
 * and the start button to the view model.
 */
package com.renrevik.kvoca.ui.course

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.response.ArtistTrackResponse
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.databinding.ArtistTrackSelectActivityBinding
import org.jetbrains.anko.sdk27.coroutines.onChildClick
import org.jetbrains.anko.sdk27.coroutines.onClick

class TrackSelectActivity : BaseActivity<TrackSelectViewModel>() {

    override val viewModelType = TrackSelectViewModel::class

    val trackSelectViewModel: TrackSelectViewModel by viewModels()

    /**
     * Because this is lazy, setContentView runs on first access, which is the lifecycleOwner
     * assignment just after super.onCreate.
     */
    val bind by lazy {DataBindingUtil.setContentView<ArtistTrackSelectActivityBinding>(this, R.layout.artist_track_select_activity)}

    companion object{
        const val ARTIST_NAME = "artistName"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind.lifecycleOwner = this

        // If the extra is absent, casting null to a non-null List throws an exception.
        @Suppress("UNCHECKED_CAST")
        val data = (intent.extras?.get("selectedArtist") as List<ArtistTrackResponse>)
        // This must come before the adapter is built, because the adapter reads items.value with a
        // non-null assertion.
        trackSelectViewModel.items.value = data
        val artistName = intent.getStringExtra(ARTIST_NAME)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            elevation = 0f
            setDisplayShowCustomEnabled(true)
            setCustomView(R.layout.back_title_toolbar)
        }

        // The lookups search the activity's views, which include the custom toolbar just set. The
        // let only skips them when no custom view exists.
        supportActionBar?.customView?.let {
            findViewById<ImageButton>(R.id.back)?.onClick {
                onBackPressed()
            }
            findViewById<TextView>(R.id.textview_title).text = artistName

        }

        bind.expandablelistviewTrack.let { expandableList ->
            val adapter = AritstSearchExpandableListAdapter(this, trackSelectViewModel.items.value!!)
            expandableList.setAdapter(adapter)
            (0 until adapter.groupCount).forEach {
                expandableList.expandGroup(it)
            }

            // Each tap overwrites the selected id and title, so only the last tapped track is
            // kept.
            expandableList.onChildClick { _, _, groupPosition, childPosition, _ ->
                adapter.getChild(groupPosition, childPosition).let { track ->
                    trackSelectViewModel.selectedTrackId.value = track.id
                    trackSelectViewModel.selectedTrackTitle.value = track.title
                }
            }
        }
        // The button only hands off to the view model, which holds the selection recorded by child
        // taps.
        bind.buttonStart.onClick {
            trackSelectViewModel.registerCourse()
        }




    }
}
