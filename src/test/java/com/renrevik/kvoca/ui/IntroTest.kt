/*
 * Tests where SplashActivity routes on launch: to IntroActivity on a first run, to LoginActivity
 * once the intro is done and there is no token, and to MyHomeActivity when a session is stored.
 * Another test walks IntroActivity's pager to its end. Its last Next opens LoginActivity, clears
 * Prefs.isFirstIntro, and changes the splash route to login.
 */
package com.renrevik.kvoca.ui

import android.os.Looper
import com.renrevik.kvoca.AppTestRunner
import com.renrevik.kvoca.TestSupport
import com.renrevik.kvoca.ui.intro.IntroActivity
import com.renrevik.kvoca.ui.intro.SplashActivity
import com.renrevik.kvoca.ui.myhome.MyHomeActivity
import com.renrevik.kvoca.ui.user.LoginActivity
import com.renrevik.kvoca.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Launch routing and intro. */
@RunWith(AppTestRunner::class)
class IntroTest {
    /**
     * Splash must start nothing within its first 1000 ms and must be finishing by 1600 ms. Returns
     * the class it started, or null.
     */
    private fun routeFromSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(shadowOf(splash).nextStartedActivity == null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun firstRunGoesToIntro() = assertEquals(IntroActivity::class.java.name, routeFromSplash())

    @Test
    fun noTokenAfterIntroGoesToLogin() {
        // Intro already seen and no token stored.
        Prefs.isFirstIntro = false
        assertEquals(LoginActivity::class.java.name, routeFromSplash())
    }

    @Test
    fun storedTokenGoesHome() {
        // signUp stores the token in Prefs as a login does.
        TestSupport.signUp()
        assertEquals(MyHomeActivity::class.java.name, routeFromSplash())
    }

    @Test
    fun nextThroughIntroOpensLoginOnce() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // PAGER_COUNT - 1 taps reach the last page without finishing; with three pages, two taps
        // reach index 2.
        repeat(IntroActivity.PAGER_COUNT - 1) {
            intro.bind.imagebuttonNext.performClick()
            TestSupport.idle()
            assertFalse(intro.isFinishing)
        }
        assertEquals(IntroActivity.PAGER_COUNT - 1, intro.bind.viewpagerIntro.currentItem)
        // Next on the last page finishes the intro, opens login and clears the first-run flag, so
        // the next splash also routes to login.
        intro.bind.imagebuttonNext.performClick()
        assertTrue(intro.isFinishing)
        TestSupport.next(intro, LoginActivity::class.java)
        assertFalse(Prefs.isFirstIntro)
        assertEquals(LoginActivity::class.java.name, routeFromSplash())
    }
}
