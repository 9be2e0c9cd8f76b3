package com.cytezo.utility.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lends the scope of the screen that holds a ui model to that model, so the model's work ends
 * with the screen. ui and background launch and return at once; io suspends for its result.
 */
class UiModelCoroutineScope(
    private val scope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
) {

    fun ui(block: suspend CoroutineScope.() -> Unit): Job {
        return scope.launch(context = dispatchers.ui, block = block)
    }

    fun background(block: suspend CoroutineScope.() -> Unit): Job {
        return scope.launch(context = dispatchers.io, block = block)
    }

    suspend fun <T> io(block: suspend CoroutineScope.() -> T): T {
        return withContext(context = dispatchers.io, block = block)
    }

    /**
     * Collects the flow from now on for as long as the scope lives, starting from initialValue.
     */
    fun <T> getScopedStateFlow(flow: Flow<T>, initialValue: T): StateFlow<T> {
        return flow.stateIn(scope, SharingStarted.Eagerly, initialValue)
    }
}
