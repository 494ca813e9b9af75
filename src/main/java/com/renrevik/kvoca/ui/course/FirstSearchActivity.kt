/*
 * Shows a list of artists that expands to their tracks and lets the user pick a track, start a
 * course, or open the artist search screen. The list is bound to the view model's artistList
 * before loadArtistList is called. Picking a track goes to the view model through selectTrack and
 * then marks the start button activated. Both search entry points hand a copy of the current
 * artist list to ArtistSearchActivity.
 */
package com.renrevik.kvoca.ui.course

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.common.databinding.bindItem
import com.renrevik.kvoca.databinding.FirstSearchActivityBinding
import org.jetbrains.anko.appcompat.v7.coroutines.onSearchClick
import org.jetbrains.anko.intentFor

class FirstSearchActivity : BaseActivity<FirstSearchViewModel>() {
    override val viewModelType = FirstSearchViewModel::class

    val viewModel by viewModels<FirstSearchViewModel>()

    /**
     * Lazy, so the content view is set on first access, which is the lifecycleOwner line after
     * super.onCreate.
     */
    private val bind by lazy {
        DataBindingUtil.setContentView<FirstSearchActivityBinding>(this, R.layout.first_search_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind.lifecycleOwner = this

        bind.expandablelistview.bindItem(this, viewModel.artistList)

        viewModel.loadArtistList()

        // The indicator is flipped here by hand, and the adapter sets it again from isExpanded
        // whenever it redraws the group row.
        bind.expandablelistview.setOnGroupClickListener { parent, v, groupPosition, id ->
            val groupIndicator: ImageView = v.findViewById(R.id.imageview_group_indicator)
            groupIndicator.isActivated = !groupIndicator.isActivated
            // Returning false leaves the click unconsumed, so the list still expands or collapses
            // the group.
            false
        }

        bind.expandablelistview.setOnGroupExpandListener {
            // 열렸을때
        }

        bind.expandablelistview.setOnGroupCollapseListener {
            // 닫혓을 때
        }

        // Positions are the group index and the track index within that group, matching the
        // adapter's getChild.
        bind.expandablelistview.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            viewModel.selectTrack(groupPosition, childPosition)
            enabledStartButton()
            false
        }

        bind.buttonStart.setOnClickListener {
            viewModel.registerCourse()
        }

        bind.searchview.clearFocus()
        // Only this path adds FLAG_ACTIVITY_NEW_TASK; the search-click path below starts the same
        // intent without it.
        bind.searchview.setOnClickListener {
            val intent = artistSearchIntent()
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        bind.searchview.onSearchClick {
            bind.searchview.clearFocus()
            bind.searchview.onActionViewCollapsed()
            startActivity(artistSearchIntent())
        }
    }

    /**
     * The extra is null when artistList has no value yet; otherwise the list is copied into an
     * ArrayList, which putParcelableArrayListExtra requires.
     */
    private fun artistSearchIntent() =
        intentFor<ArtistSearchActivity>().putParcelableArrayListExtra("artistList", viewModel.artistList.value?.let { ArrayList(it) })

    /**
     * Sets only the activated state, not isEnabled, so the button's click listener runs whether or
     * not this was called.
     */
    fun enabledStartButton() {
        bind.buttonStart.isActivated = true
    }

    fun disabledStartButton() {
        bind.buttonStart.isActivated = false
    }

}
