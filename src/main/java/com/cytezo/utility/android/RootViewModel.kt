/*
 * Base ViewModel holding screen state in a StateFlow and one-off commands in a SharedFlow, with
 * helpers that run blocks on the injected dispatchers. background and ui launch in viewModelScope,
 * so their jobs are cancelled when the ViewModel is cleared; io only switches context and suspends
 * the caller until the block returns. The command flow has no replay or buffer, so each emit waits
 * until every current collector receives it, and commands sent while none collect are lost.
 */
package com.cytezo.utility.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class RootViewModel<S, C>(
    initialState: S,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {
    private val _commands: MutableSharedFlow<C> = MutableSharedFlow()
    val commands: Flow<C> = _commands

    val _state: MutableStateFlow<S> = MutableStateFlow(initialState)
    val state: StateFlow<S> = _state

    suspend fun <T> io(block: suspend CoroutineScope.() -> T): T {
        return withContext(context = dispatchers.io, block = block)
    }

    fun background(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(context = dispatchers.io, block = block)
    }

    fun ui(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(context = dispatchers.ui, block = block)
    }

    fun emitCommand(vararg commands: C) {
        // Fire-and-forget: callers need not suspend, and the commands still go out in argument
        // order.
        ui { emitCommandSync(*commands) }
    }

    suspend fun emitCommandSync(vararg commands: C) {
        for (command in commands) {
            _commands.emit(command)
        }
    }

    /**
     * Same pattern for any shared flow, launched on the ui dispatcher.
     */
    fun <T> MutableSharedFlow<T>.emitOnUi(vararg elements: T) {
        ui {
            for (element in elements) {
                emit(element)
            }
        }
    }
}
