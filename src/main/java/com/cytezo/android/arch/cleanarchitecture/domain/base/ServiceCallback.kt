/*
 * Gives observers empty success and error handlers so subclasses override only what they need;
 * Empty ignores both outcomes.
 */
package com.cytezo.android.arch.cleanarchitecture.domain.base

import io.reactivex.observers.DisposableSingleObserver

abstract class ServiceCallback<T> : DisposableSingleObserver<T>() {
    override fun onSuccess(result: T & Any) {}
    override fun onError(error: Throwable) {}
    class Empty<T> : ServiceCallback<T>()
}
