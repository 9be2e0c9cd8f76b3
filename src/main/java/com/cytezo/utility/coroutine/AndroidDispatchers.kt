/*
 * Supplies the Android main thread as ui and Dispatchers.IO as io, and inherits job lifecycle
 * hooks that do nothing.
 */
package com.cytezo.utility.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AndroidDispatchers : CoroutineDispatchers() {

    override val ui: CoroutineDispatcher get() {
        return Dispatchers.Main
    }
    override val io: CoroutineDispatcher get() {
        return Dispatchers.IO
    }
}
