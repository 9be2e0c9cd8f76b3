/*
 * Every method forwards to the single LegacyKeyValueStore. The suspend functions never switch
 * thread, so the legacy store's blocking reads and writes run on whatever dispatcher calls them.
 * Values pass through unchanged. Only the wrapping is converted, between Kotlin Result and Answer,
 * where the two interfaces ask for different types.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.utility.android.RMKeyStore

/**
 * The suspending stores ([KeyValueStore], [RMKeyStore]) over the legacy shared-preferences store,
 * so both read and write the same preferences file.
 */
class SharedPrefStore(private val store: LegacyKeyValueStore) : KeyValueStore, RMKeyStore {

    override suspend fun <T> get(key: String, clazz: Class<T>): Result<T> = store.get(key, clazz)

    /**
     * Rewraps the legacy Answer as a Result: a Success keeps its list, and an Error becomes a
     * failure carrying its throwable.
     */
    override suspend fun <T> getList(key: String, clazz: Class<T>): Result<List<T>> =
        when (val answer = store.fetchList(key, clazz)) {
            is Success -> Result.success(answer.value)
            is Error -> Result.failure(answer.error)
        }

    override suspend fun <T> put(key: String, value: T): Result<T> = store.put(key, value)

    /**
     * This is the RMKeyStore write. It does the same put as the KeyValueStore one, with the Result
     * folded into an Answer.
     */
    override suspend fun <T> insert(key: String, value: T): Answer<T, Throwable> =
        store.put(key, value).fold(onSuccess = { success(it) }, onFailure = { failure(it) })

    override suspend fun <T> fetch(key: String, clazz: Class<T>): Answer<T?, Throwable> =
        store.fetch(key, clazz)

    override suspend fun <T> fetchList(key: String, clazz: Class<T>): Answer<List<T?>?, Throwable> =
        store.fetchList(key, clazz)

    override suspend fun remove(key: String) = store.remove(key)

    override suspend fun contains(key: String): Boolean = store.contains(key)
}
