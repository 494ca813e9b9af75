// Stand-in for Anko's view helpers and AnkoComponent (Anko is not served here); written from their callers.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat

inline fun <reified T : View> Activity.find(@IdRes id: Int): T = findViewById<T>(id)!!

inline fun <reified T : View> View.find(@IdRes id: Int): T = findViewById<T>(id)!!

var TextView.textColorResource: Int
    get() = throw UnsupportedOperationException("textColorResource can only be set")
    set(value) = setTextColor(ContextCompat.getColor(context, value))

var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("imageResource can only be set")
    set(value) = setImageResource(value)

val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

interface AnkoComponent<in T> {
    fun createView(ui: AnkoContext<T>): View
}

interface AnkoContext<out T> : ViewManager {
    val ctx: Context
    val owner: T
    val view: View

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams?) {
        throw UnsupportedOperationException()
    }

    override fun removeView(view: View) {
        throw UnsupportedOperationException()
    }
}

/** Holds the single root view that a component builds. */
class AnkoContextImpl<T>(override val ctx: Context, override val owner: T) : AnkoContext<T> {
    private var root: View? = null
    override val view: View get() = root ?: throw IllegalStateException("View was not set")

    override fun addView(view: View, params: ViewGroup.LayoutParams?) {
        check(root == null) { "View is already set: $root" }
        root = view
        if (params != null) view.layoutParams = params
    }
}

fun <T : Activity> AnkoComponent<T>.setContentView(activity: T): View =
    createView(AnkoContextImpl(activity, activity)).also { activity.setContentView(it) }

/** The context a view built inside this manager is created with. */
val ViewManager.managerContext: Context
    get() = when (this) {
        is ViewGroup -> context
        is AnkoContext<*> -> ctx
        else -> throw IllegalArgumentException("$this is not a ViewGroup or AnkoContext")
    }

/** Adds a built view to this manager: a ViewGroup gives it its default layout params if it has none. */
fun <V : View> ViewManager.addBuiltView(view: V): V {
    if (this is ViewGroup) addView(view) else addView(view, null)
    return view
}

fun ViewManager.imageView(init: ImageView.() -> Unit): ImageView =
    addBuiltView(ImageView(managerContext).apply(init))
