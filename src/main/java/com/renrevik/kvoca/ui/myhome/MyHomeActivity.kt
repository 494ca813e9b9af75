/*
 * Runs the home screen: the user's nickname and photo, learned and bookmarked word counts, a
 * horizontal list from MyArtistViewModel, a recently studied list, a native ad and a three-tab
 * bottom bar. onCreate wires the LiveData of both view models to views through the bind* helpers
 * and starts the ad load. onResume reselects the first tab and asks both view models to reload, so
 * the bound views refresh as their LiveData change. setupBottomTab and the listener from
 * attachBottomTabAction both index the same two icon arrays by tab position. The loaded NativeAd
 * is kept in a field until onDestroy releases it.
 */
package com.renrevik.kvoca.ui.myhome

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.common.databinding.bindNumber
import com.renrevik.kvoca.common.databinding.bindPagedList
import com.renrevik.kvoca.common.databinding.bindString
import com.renrevik.kvoca.common.databinding.bindUrl
import com.renrevik.kvoca.common.databinding.bindVisibility
import com.renrevik.kvoca.databinding.MyhomeActivityBinding
import com.renrevik.kvoca.ui.rank.RankArtistActivity
import com.renrevik.kvoca.ui.search.SearchActivity
import com.renrevik.kvoca.utils.Analytics
import com.renrevik.kvoca.utils.Prefs
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import org.jetbrains.anko.design.coroutines.onTabSelectedListener
import org.jetbrains.anko.error
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import splitties.toast.toast

class MyHomeActivity : BaseActivity<MyHomeViewModel>() {

    override val viewModelType = MyHomeViewModel::class

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and outlive
     * configuration changes; viewModel feeds the profile, the counts and the recently studied
     * list, and myartistViewModel feeds the horizontal list.
     */
    val viewModel by viewModels<MyHomeViewModel>()
    val myartistViewModel by viewModels<MyArtistViewModel>()
    /**
     * Lazy, so setContentView runs on the first access of bind, which is in onCreate right after
     * super.onCreate.
     */
    val bind: MyhomeActivityBinding by lazy { DataBindingUtil.setContentView<MyhomeActivityBinding>(this, R.layout.myhome_activity) }

    companion object {
        const val ADMOB_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
        /**
         * Must equal the size of both icon arrays, because setupBottomTab indexes them with 0
         * until MAIN_TAB_COUNT.
         */
        const val MAIN_TAB_COUNT = 3
    }

    /**
     * Index i is the icon for tab i, and the order must match the when branches in
     * attachBottomTabAction (0 stays here, 1 opens RankArtistActivity, 2 opens SearchActivity).
     */
    val selectedMainTabIcon = intArrayOf(
            R.drawable.ic_home_selected,
            R.drawable.ic_rank_selected,
            R.drawable.ic_search2_selected)

    val unselectedMainTabIcon = intArrayOf(
            R.drawable.ic_home,
            R.drawable.ic_rank,
            R.drawable.ic_search2)

    /**
     * Null until an ad loads; kept so onDestroy can release it.
     */
    private var nativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val owner: LifecycleOwner = this
        bind.lifecycleOwner = owner
        // Asynchronous; the token is written to Prefs later, from the completion listener.
        makeFcmToken()
        // Tabs are added before the listener is attached, so the automatic selection of the first
        // added tab does not reach the listener.
        setupBottomTab()
        attachBottomTabAction()

        bind.apply {
            textviewNickname.bindString(owner, viewModel.nickname)
            // bindUrl hands each new URL to this lambda; Glide shows the placeholder while
            // loading, and centerCrop followed by circleCrop gives a round avatar.
            imageviewUserPhoto.bindUrl(owner, viewModel.userPhotoUrl) {
                Glide.with(imageviewUserPhoto)
                        .load(it)
                        .placeholder(R.drawable.ic_user_photo)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .circleCrop()
                        .into(imageviewUserPhoto)
            }

            textviewLearnedWordCount.bindNumber(owner, viewModel.learnedWordCount)
            textviewBookmarkedWordCount.bindNumber(owner, viewModel.bookmarkedWordCount)

            // Tapping the nickname or the photo opens ProfileActivity with the current LiveData
            // values, which are null if no data has loaded yet; SINGLE_TOP reuses an instance
            // already on top instead of stacking another one.
            textviewNickname.setOnClickListener {
                val intent = intentFor<ProfileActivity>()
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra("nickname", viewModel.nickname.value)
                intent.putExtra("photoUrl", viewModel.userPhotoUrl.value)
                startActivity(intent)
            }
            imageviewUserPhoto.setOnClickListener {
                val intent = intentFor<ProfileActivity>()
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra("nickname", viewModel.nickname.value)
                intent.putExtra("photoUrl", viewModel.userPhotoUrl.value)
                startActivity(intent)
            }

            // The bookmark "more" row shows only while the count is above zero; a count of 0 hides
            // it.
            linearlayoutBookmarkedMore.bindVisibility(owner, viewModel.bookmarkedWordCount) { it > 0 }
            textviewBookmarkMore.setOnClickListener {
                startActivity<BookmarkActivity>()
                Analytics.logBookmarkMore()
            }

            textviewRecentlyMore.setOnClickListener {
                startActivity<RecentlyStudyActivity>()
                Analytics.logRecentlyMore()
            }

            relativelayoutFeedback.setOnClickListener { sendFeedback(); Analytics.logFeedback() }
        }

        bind.recyclerviewMyartist.layoutManager = LinearLayoutManager(this).also { it.orientation = RecyclerView.HORIZONTAL }
        bind.recyclerviewMyartist.bindPagedList(owner, MyArtistListPagedAdapter(myartistViewModel), myartistViewModel.myArtistItems)
        // Each new page list scrolls the artist row back to its first item, so a refreshed list
        // does not keep the previous scroll offset.
        myartistViewModel.myArtistItems.observe(owner, Observer {
            bind.recyclerviewMyartist.scrollToPosition(0)
        })

        bind.recyclerviewRecently.layoutManager = LinearLayoutManager(this)
        bind.recyclerviewRecently.bindPagedList(owner, RecentlyStudyPagedAdapter(viewModel), viewModel.recentlyStudyItems)
        // A new LinearLayoutManager defaults to vertical, which matches the vertical layout of
        // recyclerviewRecently.
        val dividerItemDecoration = DividerItemDecoration(bind.recyclerviewRecently.context, LinearLayoutManager(this).orientation)
        // Swaps in the divider_clear drawable; if getDrawable returns null, the decoration keeps
        // its default divider.
        getDrawable(R.drawable.divider_clear)?.let { dividerItemDecoration.setDrawable(it) }
        bind.recyclerviewRecently.addItemDecoration(dividerItemDecoration)
        // Derives recentlyStudyState from the list size for the three bindings below: with 0 items
        // the state is false, which hides the list and its "more" row and shows textviewRecently
        // instead.
        viewModel.recentlyStudyItems.observe(owner, Observer {
            viewModel.recentlyStudyState.value = it.size > 0
        })
        bind.recyclerviewRecently.bindVisibility(owner, viewModel.recentlyStudyState)
        bind.linearlayoutRecentlyMore.bindVisibility(owner, viewModel.recentlyStudyState)
        bind.textviewRecently.bindVisibility(owner, viewModel.recentlyStudyState) { it.not() }

        val builder = AdLoader.Builder(this, ADMOB_AD_UNIT_ID)

        // This callback can fire after the activity is gone, so the ad is destroyed and dropped;
        // isDestroyed exists only from API 17, hence the version check.
        builder.forNativeAd { ad : NativeAd ->
            // OnNativeAdLoadedListener implementation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed) {
                ad.destroy()
                return@forNativeAd
            }
            // An ad that arrives while the activity is finishing or being recreated is destroyed
            // instead of shown.
            if (isFinishing || isChangingConfigurations) {
                ad.destroy()
                return@forNativeAd
            }
            // adFrame is itself the NativeAdView that populateNativeAdView fills in and registers.
            // The shown ad is kept until onDestroy, which destroys it.
            nativeAd = ad
            val template = bind.adFrame
            bind.adFrame.visibility = View.VISIBLE
            populateNativeAdView(ad, template)
        }

        // Places the AdChoices icon in the top-left corner of the ad.
        val adOptions = NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                .build()

        builder.withNativeAdOptions(adOptions)

        // On failure the frame is hidden so it leaves no empty space; it becomes visible only in
        // the success callback.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                loadAdError.domain
                loadAdError.code
                loadAdError.message
                bind.adFrame.visibility = View.GONE
            }
        }).build()

        // Starts the request; the result arrives in one of the two callbacks above.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Assigns the child views of adView, found by id, to the ad's asset slots, fills each one from
     * nativeAd and registers the view with the ad. A missing optional asset is hidden: body
     * becomes INVISIBLE and keeps its space, while the others become GONE and collapse. mediaView
     * is shown when the ad has a main image or video content and hidden when it has neither.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

        // Set the media view.
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).setText(nativeAd.headline)
        // The headline and the media content are set without null checks, unlike the optional
        // assets below.
        adView.mediaView.setMediaContent(nativeAd.mediaContent)

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.GONE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }


        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView.visibility = View.GONE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView.visibility = View.GONE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.GONE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.GONE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }

        // Register the populated view with the native ad.
        adView.setNativeAd(nativeAd)

        // mediaView is made visible first and hidden just below only when both are missing, for
        // example with no main image and hasVideoContent() false.
        val vc = nativeAd.mediaContent.videoController
        adView.mediaView.visibility = View.VISIBLE

        // Apps can check the videoController's hasVideoContent property to determine if the
        // NativeAd has a video asset.
        if (nativeAd.mediaContent.mainImage == null && !vc.hasVideoContent()) {
            adView.mediaView.visibility = View.GONE
        }

        // The callbacks object overrides only onVideoEnd, which calls the base implementation.
        if (vc.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            }
        }
    }

    override fun onDestroy() {
        // Releases the ad shown on screen, if one was loaded, before the activity is torn down.
        nativeAd?.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Returning from the rank or search screen highlights Home again; tab 0's branch does
        // nothing, so selecting it here does not navigate.
        selectTab(0)
        // Reloads every time the screen resumes, so counts and lists reflect changes made while
        // other screens were open.
        viewModel.loadMyHomeData(Prefs.userId)
        myartistViewModel.reloadMyArtistData()
        viewModel.reloadRecentlyData()
        // Also brings the artist row back to its start on each resume.
        bind.recyclerviewMyartist.smoothScrollToPosition(0)
    }

    /**
     * Sends an ACTION_SEND intent with a mailto ACTION_SENDTO selector, so only mail apps are
     * offered while the recipient, subject and body still go as extras. If no app resolves,
     * nothing happens; if launching fails, a toast is shown.
     */
    private fun sendFeedback() {
        val emailIntent = Intent(Intent.ACTION_SENDTO)


        var deviceInfo = "\n------ " + getString(R.string.feedback_info) + " ------\n"
        // trimIndent drops the trailing blank line, so each piece ends with one newline: "Model:
        // X\n\n" becomes "Model: X\n".
        deviceInfo += (getString(R.string.feedback_intro) + "\n\n").trimIndent()
        deviceInfo += ("Model: " + Build.MODEL + "\n\n").trimIndent()
        deviceInfo += ("Android: API " + Build.VERSION.SDK_INT + "\n\n").trimIndent()
        try {
            deviceInfo += ("Version: 2.2.0\n")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }


        // Appends Prefs.userId to the body as the user's identifier.
        deviceInfo += ("UAN : " + Prefs.userId.toString() + "\n")


        deviceInfo += "---------------------------------\n\n\n"


        // The selector carries an empty mailto URI; the recipient comes from EXTRA_EMAIL.
        val data = Uri.parse("mailto:")
        emailIntent.data = data

        val intent = Intent(Intent.ACTION_SEND)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>("support@mail.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback))
        intent.putExtra(Intent.EXTRA_TEXT, deviceInfo)
        intent.setSelector(emailIntent)

        if (intent.resolveActivity(packageManager) != null) {
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                toast(getString(R.string.no_email_app))
            }

        }
    }

    private fun selectTab(position: Int){
        // getTabAt returns null for an out-of-range position, and then nothing is selected.
        bind.includeTabbar.tablayoutMainBottom.getTabAt(position)?.select()
    }

    /**
     * On the first pass, addTab auto-selects the only tab, so selectedTabPosition is 0 and tab 0
     * gets the selected icon; tabs 1 and 2 get unselected icons because the selection stays at 0.
     */
    private fun setupBottomTab() {
        for(i in 0 until MAIN_TAB_COUNT){
            bind.includeTabbar.tablayoutMainBottom.apply {
                addTab(bind.includeTabbar.tablayoutMainBottom.newTab())
                if(bind.includeTabbar.tablayoutMainBottom.selectedTabPosition == i)
                    getTabAt(i)?.setIcon(selectedMainTabIcon[i])
                else
                    getTabAt(i)?.setIcon(unselectedMainTabIcon[i])
            }
        }
    }

    private fun attachBottomTabAction() {
        // Keeps the icons in step with the selection and starts the screen for the chosen tab.
        bind.includeTabbar.tablayoutMainBottom.onTabSelectedListener {
            onTabSelected {
                // The tab's position indexes both icon arrays, so a tab beyond MAIN_TAB_COUNT
                // would throw.
                it?.setIcon(selectedMainTabIcon[it.position])

                when(it?.position){
                    // Tab 0 is this screen, so selecting it only updates the icon.
                    0-> {}
                    1-> {
                        startActivity<RankArtistActivity>()
                        Analytics.logTapRanking()
                    }
                    2-> startActivity<SearchActivity>()
                }
            }
            // Restores the unselected icon of the tab that lost the selection.
            onTabUnselected { it?.setIcon(unselectedMainTabIcon[it.position]) }
        }
    }

    /**
     * Fetches the instance ID asynchronously. On failure it logs and leaves Prefs.fcmToken
     * unchanged; on success it stores the token, or null when the result is null.
     */
    private fun makeFcmToken(){
        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        error("getInstanceId failed", task.exception)
                        return@OnCompleteListener
                    }

                    // Get new Instance ID token
                    val token = task.result?.token
                    Prefs.fcmToken = token
                })
    }
}
