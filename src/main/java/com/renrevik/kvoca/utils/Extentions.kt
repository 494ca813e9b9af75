/*
 * Extension helpers for Android text, contexts, the soft keyboard and layout timing. asMap reads
 * an object's declared properties by reflection. highlight and accent add a span to the first
 * match of a substring and write the text back. The keyboard helpers get an InputMethodManager
 * from the activity or its focused view. waitForLayout and afterMeasured register a global-layout
 * listener that removes itself after running its callback once.
 */
package com.renrevik.kvoca.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import kotlin.reflect.full.declaredMemberProperties

/**
 * Only properties declared in T itself are included, not inherited ones. Each value is read from
 * this receiver.
 */
inline fun <reified T : Any> T.asMap(): Map<String, Any?> {
    val propertyMap =
        T::class.java.kotlin.declaredMemberProperties.associateBy { it.name }
    return propertyMap.keys.associateWith {
        propertyMap[it]?.get(this)
    }
}

fun TextView.highlight(
    willColorText: String,
    @ColorRes colorResId: Int,
) {
    val spannable = SpannableString(this.text)
    // Only the first occurrence is styled; for text "a b a" and "a" the span covers 0..1.
    val indexOfColorText = text.indexOf(willColorText)
    if (indexOfColorText == -1) return

    val color = context.getColor(colorResId)
    spannable.setSpan(
        ForegroundColorSpan(color),
        indexOfColorText, indexOfColorText + willColorText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    // SPANNABLE buffer type keeps the span attached to the displayed text.
    setText(spannable, TextView.BufferType.SPANNABLE)
}

fun TextView.accent(willAccentText: String, ratio: Float) {
    if (text.isEmpty()) return
    val spannable = SpannableString(this.text)
    val indexOfAccentText = text.indexOf(willAccentText)
    if (indexOfAccentText == -1) return

    // The ratio scales the current size, so 1.5 on 14sp text renders the match at 21sp.
    spannable.setSpan(
        RelativeSizeSpan(ratio),
        indexOfAccentText, indexOfAccentText + willAccentText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    setText(spannable, TextView.BufferType.SPANNABLE)
}

/**
 * Unwraps nested ContextWrapper layers recursively. It throws IllegalStateException when no
 * Activity is found.
 */
fun Context.asActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.asActivity()
    else -> error("Context $this NOT contains activity!")
}

fun Activity?.hideKeyboardForced() {
    // Does nothing when the activity is null or no view has focus.
    this?.currentFocus?.let {
        try {
            val inputManager =
                it.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager
                .hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            // failures while hiding the keyboard are ignored
        }
    }
}

fun Activity?.hideKeyboard() {
    val inputManager =
        this?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    // HIDE_IMPLICIT_ONLY leaves a keyboard that was opened explicitly on screen.
    inputManager.hideSoftInputFromWindow(window.decorView.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun Activity?.showKeyboard() {
    val inputManager =
        this?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

/**
 * The callback runs on the next layout pass only.
 */
fun View.waitForLayout(f: () -> Unit) = with(viewTreeObserver) {
    addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            f()
            // Reads the view's current observer, since the captured one may no longer be alive.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Passes with a zero size keep the listener registered until a later layout gives a
            // non-zero size.
            if (measuredWidth > 0 && measuredHeight > 0) {
                f()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}
