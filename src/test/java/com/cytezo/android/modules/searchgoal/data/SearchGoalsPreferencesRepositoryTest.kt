/*
 * Checks that SearchGoalsPreferencesRepository reports a saved search goal once: after
 * setSearchGoalSaved, the first consume returns true and the second false. The KeyValueStore is an
 * in-memory map. Put stores a value, get fails with NoSuchElementException for an absent key, and
 * getList is unsupported.
 */
package com.cytezo.android.modules.searchgoal.data

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchGoalsPreferencesRepositoryTest {

    private val values = mutableMapOf<String, Any?>()
    private val store = object : KeyValueStore {
        // The unchecked cast returns whatever was put under the key as T. An absent key gives a
        // failure rather than null, so a missing key and a stored null stay distinct.
        @Suppress("UNCHECKED_CAST")
        override suspend fun <T> get(key: String, clazz: Class<T>): Result<T> =
            if (key in values) Result.success(values[key] as T) else Result.failure(NoSuchElementException(key))

        override suspend fun <T> getList(key: String, clazz: Class<T>): Result<List<T>> = throw UnsupportedOperationException()

        override suspend fun <T> put(key: String, value: T): Result<T> = Result.success(value).also { values[key] = value }

        override suspend fun remove(key: String) {
            values.remove(key)
        }

        override suspend fun contains(key: String) = key in values
    }

    @Test
    fun `a saved goal is told to the account page once`() = runBlocking {
        val repository = SearchGoalsPreferencesRepository(store)
        repository.setSearchGoalSaved()

        // Both consumes run in order inside one list, so the second sees whatever the first
        // removed or changed.
        assertEquals(listOf(true, false), listOf(repository.consumeSearchGoalSaved(), repository.consumeSearchGoalSaved()))
    }
}
