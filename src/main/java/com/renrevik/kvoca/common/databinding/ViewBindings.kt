package com.renrevik.kvoca.common.databinding

import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.renrevik.kvoca.api.response.ArtistTrackResponse
import com.renrevik.kvoca.api.response.LearnWordItemResponse
import com.renrevik.kvoca.ui.course.FirstSearchExpandableListAdapter
import com.renrevik.kvoca.ui.learn.CardStackAdapter
import com.yuyakaido.android.cardstackview.CardStackView

/*
 * Binds views to LiveData: each function observes with the given owner and updates the view.
 * bindPagedList, bindString, bindUrl and bindDataSource also come in a plain shape taking the view
 * as first argument (own JVM names, since both shapes have the same JVM signature).
 */

/** Sets adapter on the list and submits every PagedList that pagedList emits. */
fun <T, VH : RecyclerView.ViewHolder> RecyclerView.bindPagedList(
    lifecycleOwner: LifecycleOwner,
    adapter: PagedListAdapter<T, VH>,
    pagedList: LiveData<PagedList<T>>
) {
    this.adapter = adapter
    pagedList.observe(lifecycleOwner) { adapter.submitList(it) }
}

@JvmName("bindPagedListTo")
fun <T, VH : RecyclerView.ViewHolder> bindPagedList(
    recyclerView: RecyclerView,
    lifecycleOwner: LifecycleOwner,
    adapter: PagedListAdapter<T, VH>,
    pagedList: LiveData<PagedList<T>>
) = recyclerView.bindPagedList(lifecycleOwner, adapter, pagedList)

/** Shows the value as text; a text already equal to it is left alone (keeps an EditText's cursor). */
fun TextView.bindString(lifecycleOwner: LifecycleOwner, liveData: LiveData<String>) {
    liveData.observe(lifecycleOwner) {
        val value: String = it ?: ""
        if (text?.toString() != value) text = value
    }
}

@JvmName("bindStringTo")
fun bindString(textView: TextView, lifecycleOwner: LifecycleOwner, liveData: LiveData<String>) =
    textView.bindString(lifecycleOwner, liveData)

/** Hands every URL to load, which does the image loading. */
fun ImageView.bindUrl(lifecycleOwner: LifecycleOwner, liveData: LiveData<String>, load: (String?) -> Unit) {
    liveData.observe(lifecycleOwner) { load(it) }
}

@JvmName("bindUrlTo")
fun bindUrl(imageView: ImageView, lifecycleOwner: LifecycleOwner, liveData: LiveData<String>, load: (String?) -> Unit) =
    imageView.bindUrl(lifecycleOwner, liveData, load)

/**
 * When a new data source is put into dataSource, invalidates the one behind the adapter's current
 * list, so the paged list reloads from the new one.
 */
fun <T, VH : RecyclerView.ViewHolder> RecyclerView.bindDataSource(
    lifecycleOwner: LifecycleOwner,
    adapter: PagedListAdapter<T, VH>,
    dataSource: LiveData<DataSource<Long, T>>
) {
    dataSource.observe(lifecycleOwner) { source ->
        adapter.currentList?.dataSource?.let { if (it !== source) it.invalidate() }
    }
}

@JvmName("bindDataSourceTo")
fun <T, VH : RecyclerView.ViewHolder> bindDataSource(
    recyclerView: RecyclerView,
    lifecycleOwner: LifecycleOwner,
    adapter: PagedListAdapter<T, VH>,
    dataSource: LiveData<DataSource<Long, T>>
) = recyclerView.bindDataSource(lifecycleOwner, adapter, dataSource)

/** VISIBLE while predicate holds for the value, else GONE (also while the value is null). */
fun <T> View.bindVisibility(lifecycleOwner: LifecycleOwner, liveData: LiveData<T>, predicate: (T) -> Boolean) {
    liveData.observe(lifecycleOwner) {
        visibility = if (it != null && predicate(it)) View.VISIBLE else View.GONE
    }
}

fun View.bindVisibility(lifecycleOwner: LifecycleOwner, liveData: LiveData<Boolean>) =
    bindVisibility(lifecycleOwner, liveData) { it }

fun CircularProgressIndicator.bindProgressValue(lifecycleOwner: LifecycleOwner, liveData: LiveData<Double>) {
    liveData.observe(lifecycleOwner) { value -> value?.let { setCurrentProgress(it) } }
}

fun TextView.bindNumber(lifecycleOwner: LifecycleOwner, liveData: LiveData<Int>) {
    liveData.observe(lifecycleOwner) { text = it?.toString() ?: "" }
}

/** Shows the number of loaded items followed by unit, e.g. "12 Words". */
fun <T> TextView.bindCountString(lifecycleOwner: LifecycleOwner, liveData: LiveData<PagedList<T>>, unit: String) {
    liveData.observe(lifecycleOwner) { text = "${it?.size ?: 0} $unit" }
}

/** Sets a new artist → track adapter for every list emitted. */
fun ExpandableListView.bindItem(lifecycleOwner: LifecycleOwner, liveData: LiveData<List<ArtistTrackResponse>>) {
    liveData.observe(lifecycleOwner) { setAdapter(FirstSearchExpandableListAdapter(context, it ?: emptyList())) }
}

/**
 * Installs a CardStackAdapter right away (callers read it back from the view) and gives it every
 * word list emitted.
 */
fun CardStackView.bindCardItem(lifecycleOwner: LifecycleOwner, liveData: LiveData<List<LearnWordItemResponse>>) {
    val cardAdapter = adapter as? CardStackAdapter ?: CardStackAdapter().also { adapter = it }
    liveData.observe(lifecycleOwner) {
        cardAdapter.words = it ?: emptyList()
        cardAdapter.notifyDataSetChanged()
    }
}
