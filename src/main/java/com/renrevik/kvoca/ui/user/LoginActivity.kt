/*
 * Shows the login screen, where each provider button opens JoinActivity with a "providerId" extra
 * of "google" or "facebook". It also holds a Facebook-to-Firebase sign-in path. facebookLogin
 * starts the Facebook dialog and registers a callback. onActivityResult hands the returned data to
 * callbackManager, which triggers that callback. handleFacebookAccessToken then exchanges the
 * Facebook token for a Firebase credential and signs in. Sign-in results, cancel, error, onStart
 * and signOut all end in updateUI, whose body is empty.
 */
package com.renrevik.kvoca.ui.user

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.renrevik.kvoca.R
import com.renrevik.kvoca.databinding.LoginActivityBinding
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import org.jetbrains.anko.intentFor
import splitties.toast.createToast
import java.util.Arrays

class LoginActivity : AppCompatActivity() {

    /**
     * Lazy, so the first read of bind in onCreate inflates the layout through setContentView. It
     * must therefore not be read before super.onCreate.
     */
    val bind by lazy { DataBindingUtil.setContentView<LoginActivityBinding>(this, R.layout.login_activity) }

    val auth : FirebaseAuth by lazy { FirebaseAuth.getInstance() }
    val callbackManager by lazy { CallbackManager.Factory.create() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets LiveData used in the layout's binding expressions refresh while this activity is
        // active.
        bind.lifecycleOwner = this

        bind.linearlayoutGoogleLogin.setOnClickListener {
            val intent = intentFor<JoinActivity>()
            // The chosen provider travels as the "providerId" extra; the Facebook button below
            // sends "facebook" under the same key.
            intent.putExtra("providerId", "google")
            startActivity(intent)
        }
        bind.linearlayoutFacebookLogin.setOnClickListener {
            val intent = intentFor<JoinActivity>()
            intent.putExtra("providerId", "facebook")
            startActivity(intent)
        }
    }
    private fun facebookLogin() {
        // The dialog's result arrives later through onActivityResult, so the callback registered
        // next is in place before it is delivered.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"))
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult?) {
                // A null result gives a null token, which handleFacebookAccessToken ignores
                // without calling updateUI.
                handleFacebookAccessToken(loginResult?.accessToken)
            }

            override fun onCancel() {
                updateUI(null)
            }

            override fun onError(error: FacebookException?) {
                updateUI(null)
            }
        })
    }

    //페이스북의 LoginManager 통해 접근 받으면 엑티비티에서 받은 데이터 처리 해줘야함
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // callbackManager is a non-null lazy value, so this block always runs; forwarding here is
        // what delivers the login result to the callback from facebookLogin.
        callbackManager?.let {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleFacebookAccessToken(token: AccessToken?) {
        Log.d("JoinActivity", "handleFacebookAccessToken:$token")
        // With a null token nothing happens: no credential, no sign-in and no UI update.
        token?.let {
            val credential = FacebookAuthProvider.getCredential(token.token)
            // Passing the activity to addOnCompleteListener scopes the listener to it, so the
            // listener is removed when the activity stops.
            auth.signInWithCredential(credential)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        // Sign in success, update UI with the signed-in user's information
                        Log.d("JoinActivity", "signInWithCredential:success")
                        val user = auth.currentUser
                        updateUI(user)
                    } else {
                        // If sign in fails, display a message to the user.
                        Log.w("JoinActivity", "signInWithCredential:failure", task.exception)
                        createToast("Authentication failed.", Toast.LENGTH_SHORT).show()
                        updateUI(null)
                    }
                }
        }
    }


    override fun onStart() {
        super.onStart()
        // Check if user is signed in (non-null) and update UI accordingly.
        val currentUser = auth.currentUser
        updateUI(currentUser)
    }

    /**
     * Clears both the Firebase session and the Facebook SDK login, then shows the signed-out
     * state.
     */
    fun signOut() {
        auth.signOut()
        LoginManager.getInstance().logOut()
        updateUI(null)
    }

    private fun updateUI(user: FirebaseUser?) {
    }

}
