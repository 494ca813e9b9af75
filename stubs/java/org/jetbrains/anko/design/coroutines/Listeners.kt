// Stand-in for Anko's design-coroutines listeners (Anko is not served here); written from their callers.
@file:OptIn(DelicateCoroutinesApi::class)

package org.jetbrains.anko.design.coroutines

import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun TabLayout.onTabSelectedListener(
    context: CoroutineContext = Dispatchers.Main,
    init: __TabLayout_OnTabSelectedListener.() -> Unit
) {
    addOnTabSelectedListener(__TabLayout_OnTabSelectedListener(context).apply(init))
}

class __TabLayout_OnTabSelectedListener(private val context: CoroutineContext) : TabLayout.OnTabSelectedListener {
    private var selected: (suspend CoroutineScope.(TabLayout.Tab?) -> Unit)? = null
    private var unselected: (suspend CoroutineScope.(TabLayout.Tab?) -> Unit)? = null

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val handler = selected ?: return
        GlobalScope.launch(context) { handler(tab) }
    }

    fun onTabSelected(listener: suspend CoroutineScope.(TabLayout.Tab?) -> Unit) {
        selected = listener
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val handler = unselected ?: return
        GlobalScope.launch(context) { handler(tab) }
    }

    fun onTabUnselected(listener: suspend CoroutineScope.(TabLayout.Tab?) -> Unit) {
        unselected = listener
    }

    /**
     * This is empty and has no setter for a reselect handler, unlike Anko, whose listener also
     * takes an onTabReselected handler.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
