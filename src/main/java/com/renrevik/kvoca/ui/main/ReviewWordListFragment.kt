/*
 * Shows the review word list for the track held in the activity-scoped ReviewWordViewModel,
 * feeding its paged items into a RecyclerView through ReviewWordListPagedAdapter. Each trackId
 * emission and each onResume calls reloadData, and the items observer toggles an empty-state
 * layout. When that layout is shown, it gets top padding that centers it between the app bar, the
 * bottom tab layout and the status bar. The start button opens LearnWordActivity for the current
 * track and logs the event.
 */
package com.renrevik.kvoca.ui.main

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseFragment
import com.renrevik.kvoca.common.databinding.bindPagedList
import com.renrevik.kvoca.databinding.ReviewListFragmentBinding
import com.renrevik.kvoca.ui.learn.LearnWordActivity
import com.renrevik.kvoca.utils.Analytics
import com.google.android.material.appbar.AppBarLayout
import kotlin.reflect.KClass

class ReviewWordListFragment :
    BaseFragment<ReviewWordViewModel>() {

    override val viewModelType: KClass<ReviewWordViewModel>
        get() = ReviewWordViewModel::class
    /**
     * activityViewModels returns the instance owned by the host activity, so trackId and trackName
     * set there are the ones observed here.
     */
    override val viewModel by activityViewModels<ReviewWordViewModel>()

    /**
     * Assigned in onCreateView, so the layout helpers below must only run after the view exists.
     */
    lateinit var bind: ReviewListFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        bind = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.review_list_fragment, container, false
        )
        // The binding follows this fragment view's lifecycle, so it stops updating when the view
        // is destroyed.
        bind.lifecycleOwner = viewLifecycleOwner


        bind.recyclerviewMainReview.apply {
            // The view model is passed as the adapter's OnItemClickListener, so
            // ReviewWordViewModel has to implement that interface.
            val adapter = ReviewWordListPagedAdapter(viewModel)
            layoutManager = LinearLayoutManager(this@ReviewWordListFragment.context)
            bindPagedList(
                this,
                viewLifecycleOwner,
                adapter,
                viewModel.items
            )
            // A new LinearLayoutManager defaults to vertical orientation, which matches the list's
            // layout manager, so the dividers run between rows.
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayoutManager(this@ReviewWordListFragment.context).orientation
                )
            )
        }


        // LiveData delivers the current value when the observer becomes active, so a reload also
        // happens on view creation whenever trackId already has a value.
        viewModel.trackId.observe(viewLifecycleOwner, Observer {
            viewModel.reloadData()
        })
        viewModel.items.observe(viewLifecycleOwner, Observer {
            // Centering is deferred to the next layout pass, because the empty view's height is
            // only known after it becomes visible.
            if (it.size == 0) {
                bind.linearlayoutEmpty.visibility = View.VISIBLE
                adjustEmptyReviewPosition()
            } else {
                bind.linearlayoutEmpty.visibility = View.GONE
            }
        }
        )

        bind.linearlayoutStart.setOnClickListener {
            startActivity(
                Intent(requireActivity(), LearnWordActivity::class.java).apply {
                    putExtra("trackName", viewModel.trackName.value)
                    putExtra("trackId", viewModel.trackId.value)

                    putExtra("studyType", "STUDY_TYPE_LEARN")
                }
            )
            // A null trackId is logged as -1.
            Analytics.logStartLearnMain(viewModel.trackId.value ?: -1)
        }
        return bind.root

    }

    fun getStatusBarHeight(): Int {
        // getIdentifier returns 0 when no such system dimension exists, which sends control to the
        // display-frame fallback.
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) {
            resources.getDimensionPixelSize(resId)
        } else {
            // Fall back to the top of the visible display frame
            val rect = Rect()

            val window =
                requireActivity().window
            val decorView = window.decorView
            decorView.getWindowVisibleDisplayFrame(rect)

            rect.top
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.reloadData()
        // A null items value counts as an empty list.
        val size = viewModel.items.value?.size ?: 0
        if (size == 0) {
            adjustEmptyReviewPosition()
        }
    }


    private fun adjustEmptyReviewPosition() {
        val root = bind.root
        // Waits for a global layout so measured heights are available, then removes itself after
        // the first call so the padding is set only once per request.
        root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val topEmptyReview = getTopEmptyReview()
                bind.linearlayoutEmpty.setPadding(0, topEmptyReview, 0, 0)
                root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

    }

    private fun getTopEmptyReview(): Int {
        val density = resources.displayMetrics.density
        val screen = resources.displayMetrics.heightPixels
        val maxHeight = requireActivity().findViewById<CoordinatorLayout>(R.id.coordinatorLayout_main).rootView.measuredHeight
        val appbarheight =  requireActivity().findViewById<AppBarLayout>(R.id.appbarlayout).measuredHeight
        val tabLayoutHeight  =  requireActivity().findViewById<View>(R.id.tablayout_main_bottom).measuredHeight
        val emptyViewHeight = bind.linearlayoutEmpty.height
        // Integer math, for example a 2000 screen minus a 150 app bar, a 150 tab layout and a 50
        // status bar gives 1650, halved to 825; minus half of a 300 empty view gives a top padding
        // of 675.
        return (screen - appbarheight - tabLayoutHeight - getStatusBarHeight()) / 2 - emptyViewHeight / 2
    }


}
