/*
 * An activity base that, after super.onCreate, looks up its view model and turns each
 * uiContextEvent code into a screen action. Every activity result is passed back to the view
 * model. The observer is bound to this activity's lifecycle, so codes are acted on only while the
 * activity is started.
 */
package com.renrevik.kvoca.common.components

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.utils.hideKeyboardForced
import kotlin.reflect.KClass
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.alert

/**
 * Carries out the uiContextEvent of its view model (codes as in BaseFragment) and forwards activity
 * results to it. The reference is private so subclasses can declare their own `viewModel`; both
 * get the same instance from this activity's ViewModelStore.
 */
abstract class BaseActivity<V : BaseViewModel> : AppCompatActivity(), AnkoLogger {
    /**
     * Read only when eventViewModel is first used inside onCreate, so a subclass must have it
     * ready by then.
     */
    abstract val viewModelType: KClass<V>

    private val eventViewModel: V by lazy {
        // AndroidViewModelFactory can build view models whose constructor takes the Application,
        // as BaseViewModel's does. The provider returns the stored instance for as long as this
        // activity's ViewModelStore lives.
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(viewModelType.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventViewModel.uiContextEvent.observe(this) {
            when (it.first) {
                0 -> hideKeyboardForced()
                1 -> {
                    it.second?.let { payload ->
                        val map = payload as Map<*, *>
                        val intent = map["intent"] as? Intent
                        // A map without an Int "resultCode" fails this cast. Example:
                        // finishActivity(RESULT_OK) sends resultCode -1 with an empty Intent, so
                        // this calls setResult(-1, intent).
                        val resultCode = map["resultCode"] as Int
                        if (intent != null) setResult(resultCode, intent) else setResult(resultCode)
                    }
                    // Runs even when the payload is null; then no result is set at all.
                    finish()
                }
                2 -> it.second?.let { intent -> startActivity(intent as Intent) }
                3 -> it.second?.let {
                    val map = it as Map<*, *>
                    // The result of this request comes back through onActivityResult below and
                    // reaches the view model with the same requestCode.
                    startActivityForResult(map["intent"] as Intent, map["requestCode"] as Int)
                }
                4 -> it.second?.let {
                    val map = it as Map<*, *>
                    alert(map["message"] as String) {
                        // The callback runs only when the positive button is pressed; dismissing
                        // the alert calls nothing.
                        positiveButton(android.R.string.yes) { (map["callback"] as () -> Unit)() }
                    }.show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Called after super, so the default activity handling runs first and the view model sees
        // every result afterwards.
        eventViewModel.onActivityResult(requestCode, resultCode, data)
    }
}
