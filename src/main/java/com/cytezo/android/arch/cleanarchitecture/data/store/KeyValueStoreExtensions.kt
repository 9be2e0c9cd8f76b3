package com.cytezo.android.arch.cleanarchitecture.data.store

/**
 * Reads the value stored under [key] as [T].
 */
suspend inline fun <reified T : Any> KeyValueStore.get(key: String): Result<T> =
  get(key, T::class.java)
