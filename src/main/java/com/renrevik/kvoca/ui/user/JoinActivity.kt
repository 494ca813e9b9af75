/*
 * Runs sign-up. onCreate wires the nickname form to JoinViewModel and at once starts a sign-in
 * with Facebook or Google through Firebase Auth. A finished sign-in stores the email, uid and ID
 * token, which login later passes to viewModel.login. The join button only acts after the view
 * model has marked the current nickname as checked. Each failure path opens FailureFragment, and
 * retryLogin repeats whichever step has not yet succeeded.
 */
package com.renrevik.kvoca.ui.user

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.databinding.JoinActivityBinding
import com.renrevik.kvoca.ui.snippet.LoadingFragment
import com.renrevik.kvoca.utils.Analytics
import kotlinx.coroutines.launch
import org.jetbrains.anko.error

/**
 * Signs in with the provider passed as "providerId" ("google" or "facebook"), lets the user pick a
 * free nickname, and joins with the signed-in account.
 */
class JoinActivity : BaseActivity<JoinViewModel>() {

    override val viewModelType = JoinViewModel::class

    val viewModel by viewModels<JoinViewModel>()
    val bind: JoinActivityBinding by lazy { DataBindingUtil.setContentView<JoinActivityBinding>(this, R.layout.join_activity) }

    val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }
    /**
     * Created on first use; Facebook's login result reaches it through onActivityResult.
     */
    val callbackManager by lazy { CallbackManager.Factory.create() }

    /**
     * Null when the extra is missing; any value other than "facebook", null included, takes the
     * Google branch in signIn.
     */
    private val providerId by lazy { intent.getStringExtra("providerId") }

    // Set once the sign-in has gone through; uid stays null until then.
    private var email: String? = null
    private var uid: String? = null
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind.lifecycleOwner = this

        // Every edit resets checkedNickname to false, which deactivates the join button until the
        // new text is checked again.
        bind.edittextNickname.doAfterTextChanged { viewModel.nickname.value = it?.toString() ?: ""; viewModel.checkedNickname.value = false }
        bind.buttonCheck.setOnClickListener { viewModel.checkNickname() }
        // The button stays tappable while not activated, so taps are ignored here instead of by
        // disabling it.
        bind.buttonJoin.setOnClickListener { if (bind.buttonJoin.isActivated) login() }
        viewModel.checkedNickname.observe(this) { bind.buttonJoin.isActivated = it }

        viewModel.errorMessage.observe(this) { bind.textviewError.text = it }
        viewModel.successMessage.observe(this) { bind.textviewSuccess.text = it }
        viewModel.failureLogin.observe(this) { if (it) showFailure() }
        // The view model moves on to MyHomeActivity (code 2) only after a successful login.
        viewModel.uiContextEvent.observe(this) { if (it.first == 2) Analytics.logSignup(email ?: "") }

        signIn()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result to Facebook's callback manager, which hands the login result to the
        // callback registered in signIn.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun signIn() {
        if (providerId == "facebook") {
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult?) {
                    // A null result or token counts as a failure; showFailure's Unit is what
                    // onSuccess returns.
                    val accessToken = loginResult?.accessToken ?: return showFailure()
                    firebaseSignIn(FacebookAuthProvider.getCredential(accessToken.token))
                }

                override fun onCancel() = showFailure()

                override fun onError(exception: FacebookException?) = showFailure()
            })
            // The answer arrives later, through onActivityResult and the callback above.
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
        } else {
            // No Google account picker is part of this build; Firebase Auth signs in the configured account.
            firebaseSignIn(GoogleAuthProvider.getCredential(null, null))
        }
    }

    private fun firebaseSignIn(credential: AuthCredential) {
        // Listeners tied to this activity are removed when it stops, so no callback runs on a
        // stopped screen.
        auth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            val user = if (task.isSuccessful) task.result?.user else null
            if (user == null) {
                error("signInWithCredential:failure", task.exception)
                showFailure()
                return@addOnCompleteListener
            }
            // With false, the cached token is returned unless it has expired.
            user.getIdToken(false).addOnCompleteListener(this) { tokenTask ->
                if (tokenTask.isSuccessful) {
                    // These fields are set only once the token arrives; if sign-in succeeds but
                    // the token fetch fails, uid stays null, so retryLogin signs in again.
                    email = user.email
                    uid = user.uid
                    token = tokenTask.result?.token
                } else {
                    showFailure()
                }
            }
        }
    }

    private fun login() {
        // Without a signed-in account there is nothing to join with; FailureFragment's Retry signs in again.
        if (uid == null) return showFailure()
        // The loading dialog stays up for the whole suspending login call and is dismissed after
        // it returns.
        val loading = LoadingFragment()
        loading.show(supportFragmentManager, "loading")
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the call is cancelled if the activity is destroyed.
            viewModel.login(email, providerId, token, uid)
            loading.dismissAllowingStateLoss()
        }
    }

    /** Called by FailureFragment's Retry: signs in again if that failed, else repeats the login. */
    fun retryLogin() = if (uid == null) signIn() else login()

    private fun showFailure() {
        // Each call adds another FailureFragment under the same tag.
        FailureFragment().show(supportFragmentManager, "failure")
    }
}
