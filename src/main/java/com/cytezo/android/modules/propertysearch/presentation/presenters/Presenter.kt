/*
 * Runs presenter work as coroutines: the scope starts them on the UI dispatcher under one
 * supervisor job, wrapAsync and background move use cases onto the IO dispatcher, and io switches
 * a suspending block there and returns its value. destroy cancels that job, which cancels the
 * children launched from this scope.
 */
package com.cytezo.android.modules.propertysearch.presentation.presenters

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.arch.cleanarchitecture.presentation.base.Destructible
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class Presenter(protected val dispatchers: CoroutineDispatchers) :
    Destructible, CoroutineScope {

    /**
     * A supervisor job, so one failing child does not cancel its siblings or the scope.
     */
    private val job: Job = SupervisorJob()

    protected fun <In, Out> wrapAsync(
        useCase: UseCase<In, Out>,
        condition: () -> Boolean = { true }
    ): (In) -> Unit = { params ->
        background {
            // Checked when the coroutine runs, not when the wrapper is built; false skips execute.
            if (condition()) {
                useCase.execute(params)
            }
        }
    }

    // Uncaught coroutine errors are reported to onCoroutineError on the UI dispatcher.
    override val coroutineContext: CoroutineContext
        get() = dispatchers.ui + job + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Launched in GlobalScope so the report does not depend on the state of job
                // in this scope.
                GlobalScope.launch(context = dispatchers.ui) { onCoroutineError(exception) }
            }

        }

    /**
     * Empty by default, so errors are dropped unless a subclass overrides it.
     */
    protected open fun onCoroutineError(error: Throwable) {
    }

    fun CoroutineScope.interact(
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        dispatchers.onJobStarted()
        return this.launch(this.coroutineContext, block = block).also {
            // Runs on normal, failed or cancelled completion, so each onJobStarted gets a matching
            // onJobComplete.
            it.invokeOnCompletion { dispatchers.onJobComplete() }
        }
    }

    suspend fun <T> io(block: suspend CoroutineScope.() -> T): T =
        withContext(context = dispatchers.io, block = block)

    fun CoroutineScope.background(
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Returns at once; unlike io, the caller does not wait for block.
        return this.launch(context = dispatchers.io, block = block)
    }

    override fun destroy() {
        job.cancel()
    }

}
