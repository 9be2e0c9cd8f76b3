/*
 * Supplies main-thread and IO coroutine contexts so callers need not hardcode dispatchers.
 */
package com.cytezo.android.utils

import kotlin.coroutines.CoroutineContext

interface CoroutineContextProvider {
    fun main(): CoroutineContext
    fun io(): CoroutineContext
}
