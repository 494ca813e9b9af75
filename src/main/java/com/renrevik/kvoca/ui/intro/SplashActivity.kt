/*
 * Shows the splash layout, waits, then routes by stored state: with no saved token, first-time
 * users go to the intro and everyone else to login, while a saved token goes straight to the home
 * screen.
 */
package com.renrevik.kvoca.ui.intro

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.renrevik.kvoca.ui.myhome.MyHomeActivity
import com.renrevik.kvoca.ui.user.LoginActivity
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.startActivity

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SplashActivityUI().setContentView(this)
        lifecycleScope.launch(Dispatchers.Main) {
            // Keeps the splash logo on screen for 1.5 seconds before choosing where to go; leaving
            // the splash before then cancels it.
            delay(1500L)

            // A null token and an empty token are treated the same, as logged out.
            if(Prefs.token.isNullOrEmpty() ) {
                if(Prefs.isFirstIntro){
                    startActivity<IntroActivity>()
                }
                else{
                    startActivity<LoginActivity>()
                }
            }
            else{
                startActivity<MyHomeActivity>()
            }
            // Removes the splash from the back stack, so pressing back on the next screen does not
            // return here.
            finish()
        }
    }
}
