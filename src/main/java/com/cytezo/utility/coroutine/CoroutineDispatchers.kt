/*
 * Base for ui and io dispatcher pairs, whose job lifecycle callbacks default to doing nothing.
 */
package com.cytezo.utility.coroutine

import kotlinx.coroutines.CoroutineDispatcher

abstract class CoroutineDispatchers : JobLifecycle {
    abstract val ui: CoroutineDispatcher
    abstract val io: CoroutineDispatcher

    override fun onJobStarted() {}
    override fun onJobComplete() {}
}
