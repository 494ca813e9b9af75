package com.renrevik.kvoca.common.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard shown for this fragment's window; does nothing when detached.
 */
fun Fragment.hideKeyboard() {
    val token = (activity?.currentFocus ?: view)?.windowToken ?: return
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(token, 0)
}
