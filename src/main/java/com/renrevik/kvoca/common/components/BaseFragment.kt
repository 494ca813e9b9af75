package com.renrevik.kvoca.common.components

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renrevik.kvoca.common.extensions.hideKeyboard
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import kotlin.reflect.KClass
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.alert

abstract class BaseFragment<V : BaseViewModel> : Fragment(), AnkoLogger {
    abstract val viewModelType: KClass<V>
    /**
     * Each access builds a new provider, but it returns the same view model instance for this
     * fragment and class, so repeated reads share state; it needs an attached activity.
     */
    protected open val viewModel: V
        get() = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(viewModelType.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Events are pairs of an Int code and an optional payload, observed with this fragment as
        // lifecycle owner so they stop arriving once it is destroyed.
        viewModel.uiContextEvent.observe(
            this
        ) {
            when (it.first) {
                // hide the soft keyboard
                0 -> hideKeyboard()
                // finish the activity, optionally with a result
                1 -> it.second?.let {
                    val map = it as Map<*, *>
                    val intent = map["intent"] as? Intent
                    // The payload must hold an Int under resultCode even when the intent is
                    // absent.
                    val resultCode = map["resultCode"] as Int
                    intent?.let {
                        activity?.let {
                            it.setResult(resultCode, intent)
                            it.finish()
                        }
                    } ?: kotlin.run {
                        // With no intent in the map, only the result code is set before finishing.
                        activity?.let {
                            it.setResult(resultCode)
                            it.finish()
                        }
                    }
                } ?: kotlin.run {
                    // A null payload finishes the activity without setting any result.
                    activity?.finish()
                }
                // start an activity
                2 -> it.second?.let { intent -> startActivity(intent as Intent) }
                // start an activity for a result
                3 -> it.second?.let {
                    val map = it as Map<*, *>
                    // The result comes back through onActivityResult below, which hands it to the
                    // view model.
                    startActivityForResult(map["intent"] as Intent, map["requestCode"] as Int)
                }
                // show an alert with a confirm callback
                4 -> it.second?.let {
                    val map = it as Map<*, *>
                    requireActivity().alert(map["message"] as String) {
                        // The callback runs only on the positive button; dismissing the dialog
                        // does nothing.
                        positiveButton(android.R.string.yes) { (map["callback"] as () -> Unit)() }
                    }.show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding after super lets the view model handle results for requests it started
        // through event 3.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
