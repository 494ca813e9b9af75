package com.renrevik.kvoca.common.lifecycle

import android.app.Application
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import org.jetbrains.anko.AnkoLogger

/**
 * View model whose screen actions go out through uiContextEvent, handled by BaseActivity and
 * BaseFragment: 0 hide the keyboard, 1 finish (payload null or a map with "resultCode" and an
 * optional "intent"), 2 startActivity(payload as Intent), 3 startActivityForResult (map with
 * "intent" and "requestCode"), 4 alert (map with "message" and a "callback" for the positive
 * button).
 */
abstract class BaseViewModel(val app: Application) : AndroidViewModel(app), AnkoLogger {
    val uiContextEvent = MutableLiveData<Pair<Int, Any?>>()

    fun toast(message: String) {
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
    }

    fun startActivityForResult(intent: Intent, requestCode: Int) {
        uiContextEvent.value = 3 to mapOf("intent" to intent, "requestCode" to requestCode)
    }

    /**
     * Finishes the observing screen with resultCode; block fills the result Intent.
     */
    fun finishActivity(resultCode: Int, block: Intent.() -> Unit = {}) {
        uiContextEvent.value = 1 to mapOf("resultCode" to resultCode, "intent" to Intent().apply(block))
    }

    /**
     * Receives the results of requests made through startActivityForResult.
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
