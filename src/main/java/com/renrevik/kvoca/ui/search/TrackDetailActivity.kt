/*
 * Shows one track's detail screen by reading the track id and name from the launching intent,
 * handing them to TrackDetailViewModel and starting the album load. The views are tied to the view
 * model's live values through binding helpers, including a paged word list and its count. Pressing
 * start asks the view model to register the course. A true value on closeTrackDetail then makes
 * the view model finish with result code 23011.
 */
package com.renrevik.kvoca.ui.search

import android.os.Bundle
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.common.databinding.bindCountString
import com.renrevik.kvoca.common.databinding.bindPagedList
import com.renrevik.kvoca.common.databinding.bindString
import com.renrevik.kvoca.common.databinding.bindUrl
import com.renrevik.kvoca.databinding.TrackDetailActivityBinding
import kotlin.reflect.KClass
import org.jetbrains.anko.sdk27.coroutines.onClick

class TrackDetailActivity : BaseActivity<TrackDetailViewModel>() {

    override val viewModelType : KClass<TrackDetailViewModel> = TrackDetailViewModel::class
    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and kept across
     * configuration changes.
     */
    val viewModel : TrackDetailViewModel by viewModels()

    /**
     * Lazy, so setContentView first runs at the first access inside onCreate, after super.onCreate
     * has returned.
     */
    val bind : TrackDetailActivityBinding by lazy {
        DataBindingUtil.setContentView<TrackDetailActivityBinding>(this, R.layout.track_detail_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first touch of bind, which inflates the layout; the lifecycle owner lets bound views
        // follow the view model's values.
        bind.lifecycleOwner = this
        with(bind) {
            // A missing extra yields -1, which is stored and passed to loadAlbum unchanged.
            val tid = intent.getLongExtra(TRACK_ID, -1)
            val tname = intent.getStringExtra(TRACK_NAME)

            viewModel.trackId.value = tid
            viewModel.trackTitle.value = tname

            viewModel.loadAlbum(tid)

            // The custom view must be set here before customView is read below, otherwise the back
            // button lookup finds nothing.
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(false);
                setDisplayShowTitleEnabled(false)
                elevation = 0.0F
                setDisplayShowCustomEnabled(true);
                setCustomView(R.layout.back_toolbar);
            }

            supportActionBar?.customView?.let {
                it.findViewById<ImageButton>(R.id.back).onClick {
                    onBackPressed()
                }
            }

            textviewHeader.text = tname

            textviewArtist.bindString(this@TrackDetailActivity, viewModel.artistName)
            textviewLevel.bindString(this@TrackDetailActivity, viewModel.level)
            textviewTitle.bindString(this@TrackDetailActivity, viewModel.albumTrackTitle)
            imageviewAlbum.bindUrl(this@TrackDetailActivity, viewModel.albumThumbnailUrl) { url ->
                Glide.with(imageviewAlbum)
                    .load(url)
                    .placeholder(R.color.grey_03_text)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(imageviewAlbum)
            }

            with(recyclerviewWordList) {
                bindPagedList(this@TrackDetailActivity, WordListPagedAdapter(viewModel), viewModel.items)
                layoutManager = LinearLayoutManager(this@TrackDetailActivity)
                // A fresh LinearLayoutManager defaults to vertical, so the divider matches the
                // layout manager set just above.
                addItemDecoration(DividerItemDecoration(context, LinearLayoutManager(this@TrackDetailActivity).orientation))
            }

            textviewWordCount.bindCountString(this@TrackDetailActivity, viewModel.items, "Words")

            buttonStart.onClick {
                viewModel.registerCourse()
            }

            // Only true triggers finishing; false emissions are ignored, and the observer stops
            // with the activity's lifecycle.
            viewModel.closeTrackDetail.observe(this@TrackDetailActivity, Observer {
                if(it) {
                    viewModel.finishActivity(23011) { }
                }

            })
        }

    }
    /**
     * Intent extra keys that callers use when starting this activity.
     */
    companion object {
        const val ARTIST_NAME = "artistName"
        const val TRACK_ID = "trackId"
        const val TRACK_NAME = "trackName"
    }
}
