/*
 * Lists the user's bookmarked words in a paged vertical list with dividers, and a left swipe
 * removes a bookmark. The activity gets its view model from viewModels(), passes it to the
 * adapter, and binds the model's paged items LiveData to the RecyclerView. A left swipe looks up
 * the item at that position and calls unmark. If that succeeds, the model invalidates its data
 * source so the list reloads. A custom action bar view supplies the back button and the title.
 */
package com.renrevik.kvoca.ui.myhome

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.common.databinding.bindPagedList
import com.renrevik.kvoca.databinding.BookmarkActivityBinding
import com.tsuryo.swipeablerv.SwipeLeftRightCallback
import org.jetbrains.anko.sdk27.coroutines.onClick

class BookmarkActivity : BaseActivity<BookmarkViewModel>() {

    override val viewModelType = BookmarkViewModel::class
    val viewModel: BookmarkViewModel by viewModels()

    /**
     * This is lazy, so setContentView runs on the first access of bind, which is the
     * lifecycleOwner assignment in onCreate after super.onCreate.
     */
    val bind: BookmarkActivityBinding by lazy {
        DataBindingUtil.setContentView<BookmarkActivityBinding>(
            this,
            R.layout.bookmark_activity
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind.lifecycleOwner = this

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            elevation = 0f
            setDisplayShowCustomEnabled(true)
            setCustomView(R.layout.back_title_toolbar)
        }

        // customView exists only after setCustomView in the block above, so this lookup must
        // follow it. The safe calls skip the setup when there is no support action bar.
        supportActionBar?.customView?.apply {
            val backButton = findViewById<ImageButton>(R.id.back)
            backButton?.onClick {
                onBackPressed()
            }

            findViewById<TextView>(R.id.textview_title).apply {
                text = "Bookmark"
            }

        }

        val recyclerViewWordList = bind.recyclerviewWordList
        val recyclerViewWordListadapter = BookmarkWordListPagedAdapter(viewModel)

        recyclerViewWordList.bindPagedList(
            this,
            recyclerViewWordListadapter,
            viewModel.items
        )
        val layoutManager = LinearLayoutManager(this)
        recyclerViewWordList.layoutManager = layoutManager
        recyclerViewWordList.addItemDecoration(
            DividerItemDecoration(
                recyclerViewWordList.context,
                layoutManager.orientation
            )
        )
        recyclerViewWordList.setListener(
            object: SwipeLeftRightCallback.Listener{
                override fun onSwipedLeft(position: Int) {
                    // currentList is null before any list is submitted, and a null item skips the
                    // request, so the swipe then has no effect on the server.
                    val item = recyclerViewWordListadapter.currentList?.get(position)
                    item?.let {
                        viewModel.unmark(it.id,it.wordId)
                    }
                }

                // Right swipes are deliberately ignored.
                override fun onSwipedRight(position: Int) {

                }

            }
        )
    }
}
