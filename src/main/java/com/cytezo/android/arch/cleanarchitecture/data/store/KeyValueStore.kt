package com.cytezo.android.arch.cleanarchitecture.data.store

/**
 * Keeps values on the device under string keys. A missing or unreadable value comes back as a
 * failed Result.
 */
interface KeyValueStore {

    suspend operator fun <T> get(key: String, clazz: Class<T>): Result<T>

    /**
     * Reads a list stored under [key], each element decoded as [clazz].
     */
    suspend fun <T> getList(key: String, clazz: Class<T>): Result<List<T>>

    /**
     * Stores [value] under [key], replacing what was there; the stored value comes back on success.
     */
    suspend fun <T> put(key: String, value: T): Result<T>

    suspend fun remove(key: String)

    suspend fun contains(key: String): Boolean
}
