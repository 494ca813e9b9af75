/*
 * Tests joining from LoginActivity's Google and Facebook buttons through JoinActivity. System
 * properties decide the email the sign-in yields and whether it refuses. Join stays inactive until
 * a free nickname passes the check. A refused sign-in shows FailureFragment, whose retry signs in
 * again. After joining, the session in Prefs must match the user, token and refresh token held in
 * the shared server state.
 */
package com.renrevik.kvoca.ui

import com.renrevik.kvoca.AppTestRunner
import com.renrevik.kvoca.TestSupport
import com.renrevik.kvoca.TestSupport.server
import com.renrevik.kvoca.TestSupport.waitFor
import com.renrevik.kvoca.ui.myhome.MyHomeActivity
import com.renrevik.kvoca.ui.user.FailureFragment
import com.renrevik.kvoca.ui.user.JoinActivity
import com.renrevik.kvoca.ui.user.LoginActivity
import com.renrevik.kvoca.utils.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Sign up / log in: LoginActivity → JoinActivity → sign-in stand-in → nickname check → join. */
@RunWith(AppTestRunner::class)
class JoinTest {
    /**
     * nanoTime keeps the email unique, so single() finds only this test's user on the server
     * shared by the JVM.
     */
    private val email = "join${System.nanoTime()}@example.com"

    /**
     * Cleared after each test so that neither property carries over to later tests in the same
     * JVM.
     */
    @After
    fun clearSignIn() {
        System.clearProperty("signin.email")
        System.clearProperty("signin.refuse")
    }

    private fun openJoin(loginButton: (LoginActivity) -> Unit, provider: String): JoinActivity {
        // The joined user is looked up later by this email, so the sign-in flow is set to use it.
        System.setProperty("signin.email", email)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        loginButton(login)
        val join = TestSupport.next(login, JoinActivity::class.java)
        // The providerId extra must match the provider of the tapped button.
        assertEquals(provider, join.intent.getStringExtra("providerId"))
        TestSupport.idle()
        return join
    }

    private fun JoinActivity.failure() = supportFragmentManager.findFragmentByTag("failure") as FailureFragment?

    private fun JoinActivity.typeAndCheck(nickname: String, expected: () -> Boolean) {
        bind.edittextNickname.setText(nickname)
        bind.buttonCheck.performClick()
        waitFor(done = expected)
    }

    /** Taps Join and waits for home; checks the stored session against the server's user. */
    private fun JoinActivity.joinAndGoHome(provider: String, nickname: String) {
        bind.buttonJoin.performClick()
        waitFor { isFinishing }
        TestSupport.next(this, MyHomeActivity::class.java)
        // single() also asserts that the join created exactly one user with this email.
        val user = server.state.users.single { it.email == email }
        assertEquals(provider, user.providerId)
        assertEquals(nickname, user.nickname)
        assertEquals(user.id, Prefs.userId)
        // The stored access token must resolve on the server to the same user, and the stored
        // refresh token must be a refresh token of that user.
        assertEquals(user.id, server.state.userForToken(Prefs.token)?.id)
        assertTrue(server.state.tokens.any { it.refresh && it.value == Prefs.refreshToken && it.userId == user.id })
    }

    @Test
    fun googleJoinChecksNicknameAndOpensHome() {
        // signUp stores a token, so it is cleared next; later assertNull(Prefs.token) then proves
        // the blocked joins stored nothing.
        val taken = "taken" + System.nanoTime() % 1_000_000
        TestSupport.signUp(taken)
        Prefs.token = null
        val join = openJoin({ it.bind.linearlayoutGoogleLogin.performClick() }, "google")
        // The upper-cased name is also reported as taken, so the check ignores case.
        join.typeAndCheck(taken.uppercase()) { join.bind.textviewError.text.isNotEmpty() }
        assertEquals("Your nickname has already been taken.", join.bind.textviewError.text.toString())
        assertEquals("", join.bind.textviewSuccess.text.toString())

        // Join with the taken nickname, then with one typed but not checked, does nothing.
        val free = "free" + System.nanoTime() % 1_000_000
        // With null the field keeps the taken nickname; with free a new name is typed but not
        // checked. Either way Join is not activated and a tap changes nothing on screen, in Prefs
        // or on the server.
        for (typed in listOf(null, free)) {
            typed?.let { join.bind.edittextNickname.setText(it) }
            assertFalse(join.bind.buttonJoin.isActivated)
            join.bind.buttonJoin.performClick()
            TestSupport.idle()
            assertNull(join.failure())
            assertFalse(join.isFinishing)
            assertNull(Prefs.token)
            assertTrue(server.state.users.none { it.email == email })
        }

        // Only after the check succeeds is Join activated.
        join.typeAndCheck(free) { join.bind.buttonJoin.isActivated }
        assertEquals("Awesome nickname", join.bind.textviewSuccess.text.toString())
        assertEquals("", join.bind.textviewError.text.toString())
        join.joinAndGoHome("google", free)
    }

    @Test
    fun refusedFacebookSignInShowsFailureAndRetrySignsInAgain() {
        // The refusal makes sign-in fail and FailureFragment appear; it is cleared before Retry,
        // so the second sign-in succeeds and the fragment goes away.
        System.setProperty("signin.refuse", "true")
        val join = openJoin({ it.bind.linearlayoutFacebookLogin.performClick() }, "facebook")
        waitFor { join.failure() != null }
        System.clearProperty("signin.refuse")
        join.failure()!!.bind.buttonRetry.performClick()
        TestSupport.idle()
        assertNull(join.failure())

        val nickname = "fb" + System.nanoTime() % 1_000_000
        join.typeAndCheck(nickname) { join.bind.buttonJoin.isActivated }
        join.joinAndGoHome("facebook", nickname)
    }
}
