/*
 * Runs the home screen: a circular progress view and title for the current track, a two-page
 * learn/review pager with a start button, and a three-icon bottom bar that opens ranking and
 * search screens. On each resume it reads the user and track ids from Prefs, asks MainViewModel to
 * load status and a feedback question, and sets the track id on both word view models.
 * MainViewModel's track name and id are mirrored into the three child view models. A track id
 * change makes each word model reload, and its list size flows back into MainViewModel as learn or
 * review state. The dialog fragments and pager pages are single lazy instances, so the isAdded
 * checks refer to the same object each time.
 */
package com.renrevik.kvoca.ui.main

import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.common.databinding.bindProgressValue
import com.renrevik.kvoca.common.databinding.bindString
import com.renrevik.kvoca.common.databinding.bindVisibility
import com.renrevik.kvoca.databinding.MainActivityBinding
import com.renrevik.kvoca.ui.course.FirstSearchActivity
import com.renrevik.kvoca.ui.learn.LearnWordActivity
import com.renrevik.kvoca.ui.rank.RankArtistActivity
import com.renrevik.kvoca.ui.search.SearchActivity
import com.renrevik.kvoca.utils.Analytics
import com.renrevik.kvoca.utils.Prefs
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.iid.FirebaseInstanceId
import kotlin.reflect.KClass
import org.jetbrains.anko.design.coroutines.onTabSelectedListener
import org.jetbrains.anko.error
import org.jetbrains.anko.info
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class MainActivity : BaseActivity<MainViewModel>() {
    override val viewModelType: KClass<MainViewModel> = MainViewModel::class
    /**
     * Delegated with viewModels, so each model is scoped to this activity and survives
     * configuration changes.
     */
    val mainViewModel by viewModels<MainViewModel>()
    val mySongListViewModel by viewModels<MySongListViewModel>()
    val learnWordViewModel by viewModels<LearnWordViewModel>()
    val reviewWordViewModel by viewModels<ReviewWordViewModel>()

    /**
     * Lazy, so setContentView runs on the first access, which is the lifecycleOwner assignment in
     * onCreate after super.onCreate.
     */
    val bind by lazy<MainActivityBinding> { DataBindingUtil.setContentView(this@MainActivity, R.layout.main_activity) }
    /**
     * One instance per activity, reused by the show and hide helpers and by the pager adapter.
     */
    private val mySongListFragment by lazy { MySongListFragment() }
    private val learnWordListFragment by lazy { LearnWordListFragment() }
    private val reviewWordListFragment by lazy { ReviewWordListFragment() }
    private val feedbackFragment by lazy { FeedbackFragment() }

    companion object {
        const val MAIN_TAB_COUNT = 3
        /**
         * Number of pages the learn/review pager reports, and the tab labels cover only positions
         * 0 and 1.
         */
        const val PAGER_COUNT = 2
        const val TRACK_ID = "trackId"
    }

    /**
     * Incremented at the end of every onResume, so it equals 2 only from the second resume until
     * the third, which is the window in which the feedback dialog can appear.
     */
    private var showTimeFeedback: Int = 0

    /**
     * Both arrays are indexed by bottom tab position 0 to 2 and must keep three entries to match
     * setupBottomTab's loop.
     */
    val selectedMainTabIcon = intArrayOf(R.drawable.ic_home_selected, R.drawable.ic_rank_selected,  R.drawable.ic_search2_selected)
    val unselectedMainTabIcon = intArrayOf(R.drawable.ic_home,  R.drawable.ic_rank, R.drawable.ic_search2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val owner = this@MainActivity
        bind.lifecycleOwner = owner

        // make fcm token
        makeFcmToken()

        // Set Bottom ActionBar
        setupBottomTab()
        attachBottomTabAction()

        // Status: 제목
        bind.textLearningSong.bindString(owner, mainViewModel.getTrackName())
        bind.circularProgress.bindProgressValue(owner, mainViewModel.getLearnProgress())
        setupProgressIndicator()

        // setup tab
        setupTab()

        // Learn state is true only when the list is non-empty; for example, zero items sets it to
        // false.
        learnWordViewModel.items.observe(owner, Observer {
            mainViewModel.getLearnState().value = it.size > 0
        })
        // MutableLiveData notifies on every set, even with an unchanged value, so the id assigned
        // on each resume triggers a fresh reload.
        learnWordViewModel.trackId.observe(owner, Observer {
            learnWordViewModel.reloadData()
        })

        reviewWordViewModel.items.observe(owner, Observer {
            mainViewModel.getReviewState().value = it.size > 0
        })
        reviewWordViewModel.trackId.observe(owner, Observer {
            reviewWordViewModel.reloadData()
        })


        // Start Study Button
        bind.buttonStudyStart.bindVisibility(owner, mainViewModel.studyButton) {
            when (bind.viewpagerMainLearning.currentItem) {
                0 -> it.first
                1 -> it.second
                else -> false
            }
        }
        bind.buttonStudyStart.bindString(owner, mainViewModel.getTabState())
        bind.buttonStudyStart.setOnClickListener {
            // SINGLE_TOP stops a second LearnWordActivity from stacking if one is already on top.
            // The extras carry the current LiveData values, which may be null.
            intentFor<LearnWordActivity>().apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("trackName", mainViewModel.getTrackName().value)
                putExtra("trackId", mainViewModel.getTrackId().value)
                putExtra("studyType", mainViewModel.getStudyType().value)
            }.let {
                startActivity(it)
                // A missing track id is logged as -1.
                Analytics.logStartLearnMain(mainViewModel.getTrackId().value ?: -1)
            }
        }

        // Show SongView Button Action
        bind.imageviewDropIndicator.setOnClickListener {
            showMySongList()
        }
        bind.textLearningSong.setOnClickListener {
            showMySongList()
        }
        // copy data
        mainViewModel.getTrackName().observe(owner, Observer {
            reviewWordViewModel.trackName.value = it
            learnWordViewModel.trackName.value = it
            mySongListViewModel.trackName.value = it
        })
        mainViewModel.getTrackId().observe(owner, Observer {
            reviewWordViewModel.trackId.value = it
            learnWordViewModel.trackId.value = it
            mySongListViewModel.trackId.value = it
        })
        // feedback
        mainViewModel.getCheckQuestion().observe(owner, Observer {
            // Shows feedback only when the question check is true and the resume counter is
            // exactly 2.
            if (it && showTimeFeedback == 2)
                showFeedback()
        })


        // first start
        if (Prefs.trackId <= 0) {
            startActivity<FirstSearchActivity>()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the bottom bar to home on return. This restores icons and lets rank or search
        // fire again when tapped.
        selectTab(0)
        reloadData()
        showTimeFeedback++
    }

    private fun reloadData() {
        val userId = Prefs.userId
        val trackId = Prefs.trackId
        mainViewModel.loadMyLearningStatus(userId, trackId)
        learnWordViewModel.trackId.value = trackId
        reviewWordViewModel.trackId.value = trackId

        mainViewModel.loadFeedbackQuestion()
    }

    private fun setupTab() {
        val pager = bind.viewpagerMainLearning
        pager.adapter = ViewPagerAdapter(this@MainActivity)
        TabLayoutMediator(bind.tablayoutMainLearning, pager) { tab, pos ->
            if (pos == 0) tab.text = getString(R.string.title_learn)
            if (pos == 1) tab.text = getString(R.string.title_review)
        }.attach()
        bind.tablayoutMainLearning.isActivated = true
        pager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            // Page 0 shows the button according to the first flag. Page 1 always hides it and,
            // after layout via post, stops any fling and scrolls to the top. Both pages store the
            // position as tab state.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    bind.buttonStudyStart.visibility = if (mainViewModel.studyButton.value?.first == true) View.VISIBLE else View.GONE
                    mainViewModel.setTabState(position)
                }
                if (position == 1) {
                    bind.nestedscrollviewMain.post {
                        bind.nestedscrollviewMain.fling(0)
                        bind.nestedscrollviewMain.scrollTo(0, 0)
                    }
                    bind.buttonStudyStart.visibility = View.GONE
                    mainViewModel.setTabState(position)
                }
                super.onPageSelected(position)
            }
        })

    }

    private fun setupProgressIndicator() {
        bind.circularProgress.apply {
            maxProgress = 100.0
            setProgressTextAdapter(object: CircularProgressIndicator.ProgressTextAdapter{
                // Writes the truncated percent into a separate TextView and returns an empty
                // string, so the indicator draws no text itself. For example, 42.7 becomes "42%".
                override fun formatText(currentProgress: Double): String {
                    bind.textviewProgress.text = "${currentProgress.toInt()}%"
                    return ""
                }
            })
            currentProgress = 0.0
        }
        // percent text color
        bind.textviewProgress.run {
            // The gradient spans the text's size in pixels horizontally. CLAMP repeats the end
            // color beyond that width.
            val shader = LinearGradient(0f, 0f, textSize, 0f, getColor(R.color.skyblue_sub), getColor(R.color.blue_main), Shader.TileMode.CLAMP)
            paint.setShader(shader)
        }
    }

    private fun selectTab(position: Int) {
        val tab = bind.includeTabbar.tablayoutMainBottom.getTabAt(position)
        tab?.select()
    }

    private fun setupBottomTab() {
        // Adds three tabs. TabLayout selects the first tab added to an empty layout, so tab 0 gets
        // the selected icon and tabs 1 and 2 get the unselected ones.
        for (x in 0..2) {
            bind.includeTabbar.tablayoutMainBottom.addTab(bind.includeTabbar.tablayoutMainBottom.newTab())
            when (bind.includeTabbar.tablayoutMainBottom.selectedTabPosition == x) {
                true -> bind.includeTabbar.tablayoutMainBottom.getTabAt(x)?.setIcon(selectedMainTabIcon[x])
                false -> bind.includeTabbar.tablayoutMainBottom.getTabAt(x)?.setIcon(unselectedMainTabIcon[x])
            }
        }
    }

    private fun attachBottomTabAction() {
        // Swaps icons by tab position. Tab 1 opens ranking and logs it, tab 2 opens search, and
        // tab 0 only changes its icon.
        bind.includeTabbar.tablayoutMainBottom.onTabSelectedListener {
            onTabSelected {
                it?.setIcon(selectedMainTabIcon[it.position])
                when (it?.position) {
                    1 -> {
                        startActivity<RankArtistActivity>()
                        Analytics.logTapRanking()
                    }

                    2 -> startActivity<SearchActivity>()
                }
            }
            onTabUnselected {
                it?.setIcon(unselectedMainTabIcon[it.position])
            }
        }
    }

    private fun makeFcmToken() {
        // Asynchronous. On failure it logs and returns, leaving the stored token unchanged. On
        // success it stores the token, which may be null, and logs it.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                error("getInstanceId failed", task.exception)
                return@OnCompleteListener
            }

            // Get new Instance ID token
            val token = task.result?.token
            Prefs.fcmToken = token

            // Log
            val msg = getString(R.string.msg_token_fmt, token)
            info(msg)
        })
    }

    fun showMySongList() {
        // The isAdded guard stops the same dialog instance from being shown twice, which the
        // fragment manager would reject.
        if (!mySongListFragment.isAdded) mySongListFragment.show(supportFragmentManager, "my_song_list")
    }

    fun showFeedback() {
        if (!feedbackFragment.isAdded) feedbackFragment.show(supportFragmentManager, "feedback")
    }

    fun hideFeedback() {
        // Allowing state loss lets the dismissal run even after the activity has saved its state.
        if (feedbackFragment.isAdded) feedbackFragment.dismissAllowingStateLoss()
    }

    private inner class ViewPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = PAGER_COUNT
        /**
         * Returns the shared lazy fragment instances. The else branch is reached only for
         * positions beyond PAGER_COUNT.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> learnWordListFragment
                1 -> reviewWordListFragment
                else -> EmptyFragment()
            }
        }
    }

    /**
     * Inflates the learn list layout with no data setup.
     */
    private inner class EmptyFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.learn_list_fragment, container, false)
        }
    }
}
