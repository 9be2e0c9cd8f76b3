/*
 * Binds the provider to the real kotlinx dispatchers: main gives Dispatchers.Main and io gives
 * Dispatchers.IO.
 */
package com.cytezo.android.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class CoroutineContextProviderImpl : CoroutineContextProvider {
    override fun main(): CoroutineContext = Dispatchers.Main
    override fun io(): CoroutineContext = Dispatchers.IO
}
