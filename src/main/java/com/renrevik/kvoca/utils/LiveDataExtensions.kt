package com.renrevik.kvoca.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits Pair(a.value, b.value) whenever either source changes, once both hold a non-null value.
 */
fun <A, B> combine(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> =
    MediatorLiveData<Pair<A, B>>().apply {
        val update = {
            val first = a.value
            val second = b.value
            if (first != null && second != null) value = Pair(first, second)
        }
        addSource(a) { update() }
        addSource(b) { update() }
    }
