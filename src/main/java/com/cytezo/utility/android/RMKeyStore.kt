/*
 * Contract for a suspending key-value store; insert and fetch calls report success or a Throwable
 * through Answer, while remove and contains return plain results.
 */
package com.cytezo.utility.android

import com.cytezo.domain.result.Answer

interface RMKeyStore {
    suspend fun <T> insert(key: String, value: T): Answer<T, Throwable>
    suspend fun <T> fetch(key: String, clazz: Class<T>): Answer<T?, Throwable>
    suspend fun <T> fetchList(key: String, clazz: Class<T>): Answer<List<T?>?, Throwable>
    suspend fun remove(key: String)
    suspend fun contains(key: String): Boolean
}
