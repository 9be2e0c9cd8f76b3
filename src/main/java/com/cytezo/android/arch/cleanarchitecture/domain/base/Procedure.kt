/*
 * Wraps a parameterless Completable use case as a Service<Unit, Unit>, so it reuses the same
 * scheduling and disposal.
 */
package com.cytezo.android.arch.cleanarchitecture.domain.base

import io.reactivex.Completable
import io.reactivex.Single

abstract class Procedure(executionThread: SchedulerProvider, postExecutionThread: SchedulerProvider) :
    Service<Unit, Unit>(executionThread, postExecutionThread) {

    protected abstract fun createStream(): Completable

    /**
     * toSingle {} emits Unit once the Completable completes, and passes on its error if it fails.
     */
    override fun createStream(params: Unit): Single<Unit> = createStream().toSingle {}

    fun execute() = execute(Unit)
}
