// Stand-in for Anko's sdk27-coroutines listeners (Anko is not served here); written from their callers.
@file:OptIn(DelicateCoroutinesApi::class)

package org.jetbrains.anko.sdk27.coroutines

import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun View.onClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View?) -> Unit
) {
    setOnClickListener { v -> GlobalScope.launch(context) { handler(v) } }
}

fun View.onTouch(
    context: CoroutineContext = Dispatchers.Main,
    returnValue: Boolean = false,
    handler: suspend CoroutineScope.(v: View, event: MotionEvent) -> Unit
) {
    setOnTouchListener { v, event ->
        GlobalScope.launch(context) { handler(v, event) }
        returnValue
    }
}

fun ExpandableListView.onChildClick(
    context: CoroutineContext = Dispatchers.Main,
    returnValue: Boolean = false,
    handler: suspend CoroutineScope.(parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long) -> Unit
) {
    setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
        GlobalScope.launch(context) { handler(parent, v, groupPosition, childPosition, id) }
        returnValue
    }
}
