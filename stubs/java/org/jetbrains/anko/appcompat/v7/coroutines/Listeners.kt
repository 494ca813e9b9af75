// Stand-in for Anko's appcompat-v7-coroutines listeners (Anko is not served here); written from their callers.
@file:OptIn(DelicateCoroutinesApi::class)

package org.jetbrains.anko.appcompat.v7.coroutines

import android.view.View
import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun SearchView.onSearchClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View?) -> Unit
) {
    setOnSearchClickListener { v -> GlobalScope.launch(context) { handler(v) } }
}
