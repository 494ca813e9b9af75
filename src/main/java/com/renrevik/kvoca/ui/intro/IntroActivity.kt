/*
 * Shows a swipeable intro of PAGER_COUNT pages with a dots indicator and a next button. The button
 * advances one page, and on the last page it clears Prefs.isFirstIntro, opens LoginActivity and
 * finishes. The inner adapter maps positions 0, 1 and 2 to IntroFragment1, IntroFragment2 and
 * IntroFragment4.
 */
package com.renrevik.kvoca.ui.intro

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.renrevik.kvoca.R
import com.renrevik.kvoca.databinding.IntroActivityBinding
import com.renrevik.kvoca.ui.user.LoginActivity
import com.renrevik.kvoca.utils.Prefs

import org.jetbrains.anko.startActivity

class IntroActivity : AppCompatActivity() {

    companion object {
        /**
         * Drives both the adapter's page count and the last-page test, so changing it changes both
         * together.
         */
        const val PAGER_COUNT = 3
    }

    // ===========================================================
    // Properties
    // ===========================================================
    val bind: IntroActivityBinding by lazy {
        // Lazy, so the first access of bind in onCreate is what calls setContentView. Any view
        // lookup must go through bind after that point.
        DataBindingUtil.setContentView<IntroActivityBinding>(
            this, R.layout.intro_activity
        )
    }


    // ===========================================================
    // Methods
    // ===========================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind.lifecycleOwner = this

        val viewPager = bind.viewpagerIntro
        viewPager.adapter = ViewPagerAdapter(this)

        val dotsIndicator = bind.dotsIndicator
        // Attached after the adapter is set, so the indicator can read the page count.
        dotsIndicator.setViewPager2(viewPager)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        bind.imagebuttonNext.setOnClickListener {
            var curItem = viewPager.currentItem
            // With PAGER_COUNT 3, taps on pages 0 and 1 move to pages 1 and 2. A tap on page 2
            // leaves the intro.
            if(curItem == PAGER_COUNT -1){
                Prefs.isFirstIntro = false
                startActivity<LoginActivity>()
                // Finishing removes the intro from the back stack, so Back from login does not
                // return here.
                finish()
            }
            else{
                viewPager.currentItem = curItem + 1
            }
        }
    }

    // ===========================================================
    // Inner Classes
    // ===========================================================
    private inner class ViewPagerAdapter(fa: FragmentActivity): FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = PAGER_COUNT

        override fun createFragment(position: Int): Fragment {
            return when(position) {
                0 -> IntroFragment1()
                1 -> IntroFragment2()
                // The else branch only covers positions outside 0..2, which getItemCount of 3
                // keeps the pager from requesting.
                2 -> IntroFragment4()
                else -> IntroFragment1()
            }
        }
    }

}
