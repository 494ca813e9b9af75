/*
 * Checks token handling against the test server in two cases. When only the access token has
 * expired, the app refreshes it, retries, and MyHomeActivity loads with no login screen; later
 * calls use the new token. When the refresh token has expired too, the call fails with HTTP 401
 * and LoginActivity is started as a new, cleared task.
 */
package com.renrevik.kvoca.ui

import android.content.Intent
import com.renrevik.kvoca.AppTestRunner
import com.renrevik.kvoca.TestSupport
import com.renrevik.kvoca.TestSupport.server
import com.renrevik.kvoca.TestSupport.waitFor
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.ui.myhome.MyHomeActivity
import com.renrevik.kvoca.ui.user.LoginActivity
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** An expired token is refreshed through RefreshApi; a refused refresh opens LoginActivity. */
@RunWith(AppTestRunner::class)
class SessionTest {
    @Test
    fun expiredTokenIsRefreshedAndTheScreenLoads() {
        // A unique nickname per run, e.g. "sess" followed by up to six digits from the clock, so
        // the sign-up cannot clash with an earlier user.
        val nickname = "sess" + System.nanoTime() % 1_000_000
        val userId = TestSupport.signUp(nickname)
        // Kept to prove that the refresh replaced the stored token.
        val old = Prefs.token
        // Expired after sign-up, so the screen's first request is refused and has to go through
        // the refresh.
        server.state.expireTokens()
        val home = Robolectric.buildActivity(MyHomeActivity::class.java).setup().get()
        // The nickname only appears if the retried request succeeded.
        waitFor { home.bind.textviewNickname.text.toString() == nickname }
        assertNotEquals(old, Prefs.token)
        // The new token must map to the same user, not just be different.
        assertEquals(userId, server.state.userForToken(Prefs.token)?.id)
        assertNull(shadowOf(home).nextStartedActivity)
        // A later call goes out with the refreshed token; the server storing the FCM token shows
        // that token was accepted.
        runBlocking { Api.getInstance().updateFcmToken("fcm-$nickname") }
        assertEquals("fcm-$nickname", server.state.users.single { it.id == userId }.fcmToken)
    }

    @Test
    fun refusedRefreshOpensLogin() {
        val userId = TestSupport.signUp()
        server.state.expireTokens()
        // With both tokens expired the refresh itself is refused.
        server.state.expireRefreshTokens()
        // runCatching keeps the failure; if it is not an HttpException, the cast below throws and
        // fails the test.
        val failure = runCatching { runBlocking { Api.getInstance().getMyHomeData(userId) } }.exceptionOrNull()
        assertEquals(401, (failure as HttpException).code())
        val login = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // Masks the flags so any others may be set, while both of these must be.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            login.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
