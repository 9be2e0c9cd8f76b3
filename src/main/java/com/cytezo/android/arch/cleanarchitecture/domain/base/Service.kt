/*
 * Runs a use case's Single on one scheduler and delivers its result to the callback on another.
 * Every subscription is tracked, so a single dispose call cancels them all.
 */
package com.cytezo.android.arch.cleanarchitecture.domain.base

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver

abstract class Service<in In, Out>(private val executionThread: SchedulerProvider, private val postExecutionThread: SchedulerProvider) {

    /**
     * Holds each subscription made by execute; once it is disposed, any subscription added later
     * is disposed straight away.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    abstract fun createStream(params: In): Single<Out>

    /**
     * JvmOverloads lets Java callers leave out the callback, which defaults to a no-op observer.
     */
    @JvmOverloads
    fun execute(params: In, callback: DisposableSingleObserver<Out> = ServiceCallback.Empty()) {
        createStream(params)
            .subscribeOn(executionThread.scheduler())
            .observeOn(postExecutionThread.scheduler())
            .subscribeWith(callback)
            .also { disposables.add(it) }
    }

    fun dispose() {
        if (!disposables.isDisposed) disposables.dispose()
    }

    class NoParams
}
