package com.cytezo.utility.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * A scope of its own for presenters, trackers and use cases that live outside a view model.
 * interact runs on the ui dispatcher, background and io on the io dispatcher. The supervisor job
 * keeps one failed launch from cancelling the others.
 */
abstract class DisposableCoroutineScope(
    private val dispatchers: CoroutineDispatchers,
) : CoroutineScope {

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = dispatchers.ui + job

    fun interact(block: suspend CoroutineScope.() -> Unit): Job {
        return launch(context = dispatchers.ui, block = block)
    }

    fun background(block: suspend CoroutineScope.() -> Unit): Job {
        return launch(context = dispatchers.io, block = block)
    }

    suspend fun <T> io(block: suspend CoroutineScope.() -> T): T {
        return withContext(context = dispatchers.io, block = block)
    }
}
