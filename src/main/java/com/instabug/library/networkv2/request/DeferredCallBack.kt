/*
 * Turns request callbacks into a Future of Runnable. A success or failure does not run a handler
 * immediately. It completes the future with a Runnable wrapping the matching deferred method, so
 * whoever calls get() decides when and on which thread the handler runs.
 */
package com.instabug.library.networkv2.request

import com.instabug.library.util.threading.SimpleCompletableFuture

import java.util.concurrent.Future

abstract class DeferredCallBack<T, K>(private val future: SimpleCompletableFuture<Runnable> = SimpleCompletableFuture()) :
    Request.Callbacks<T, K>, Future<Runnable> by future {

    /**
     * Lets a waiter be released without a real result. It completes with a no-op by default, and
     * only if nothing has completed it yet.
     */
    fun completeIfNotCompleted(runnable: Runnable = Runnable {  }) {
        if (!isDone) {
            future.complete(runnable)
        }
    }

    override fun get(): Runnable? {
        return future.get()
    }

    abstract fun deferredOnSucceeded(response: T)

    abstract fun deferredOnFailed(error: K)

    final override fun onSucceeded(response: T) {
        future.complete(Runnable {
            deferredOnSucceeded(response)
        })
    }

    final override fun onFailed(error: K) {
        future.complete(Runnable {
            deferredOnFailed(error)
        })
    }
}
