package com.renrevik.kvoca.common

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

/**
 * Builds a paged list whose data source comes from createDataSource(). The source is created when
 * the list is first loaded (not when buildPagedList() is called), and again after each
 * invalidate(), which reloads the list.
 */
interface LiveDataPagedListBuilder<K, V> {
    fun createDataSource(): DataSource<K, V>

    fun buildPagedList(): LiveData<PagedList<V>> {
        val factory = object : DataSource.Factory<K, V>() {
            override fun create(): DataSource<K, V> = createDataSource()
        }
        return LivePagedListBuilder(factory, 20).build()
    }
}
