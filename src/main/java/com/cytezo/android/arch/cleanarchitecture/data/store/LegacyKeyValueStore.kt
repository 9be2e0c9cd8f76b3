package com.cytezo.android.arch.cleanarchitecture.data.store

import com.cytezo.domain.result.Answer

/**
 * The blocking key-value store: reads and writes happen on the calling thread.
 */
interface LegacyKeyValueStore {

    fun <T> get(key: String, clazz: Class<T>): Result<T>

    fun <T> fetch(key: String, clazz: Class<T>): Answer<T, Throwable>

    fun <T> fetchList(key: String, clazz: Class<T>): Answer<List<T>, Throwable>

    fun <T> put(key: String, value: T): Result<T>

    fun remove(key: String)

    fun contains(key: String): Boolean
}
