/*
 * Keeps a running enquiry count in a key-value store under one key, reading it with zero as the
 * fallback and writing back the count plus one.
 */
package com.cytezo.android.modules.email.data.storage

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.unit
import com.cytezo.android.modules.email.domain.repository.EnquiryCountRepository

class EnquiryCountLocalRepository(private val store: KeyValueStore) : EnquiryCountRepository {

    companion object {
        const val ENQUIRY_COUNT_KEY = "ENQUIRY_COUNT"
    }

    // A missing or unreadable count is treated as zero
    override suspend fun getCount(): Result<Int> =
        store.get(ENQUIRY_COUNT_KEY, Int::class.java).recover { 0 }

    /**
     * For example, a stored 4 is written back as 5, and a missing value becomes 1; callers get
     * Unit rather than the new count.
     */
    override suspend fun incrementCount(): Result<Unit> =
        getCount()
            .map { count -> count + 1 }
            .onSuccess { count -> store.put(ENQUIRY_COUNT_KEY, count) }
            .map { unit() }
}
