package com.cytezo.android.arch.cleanarchitecture.data.coroutine

import com.cytezo.android.arch.cleanarchitecture.domain.coroutine.Result
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs a call that reports its own outcome as a [Result]; anything it throws (a failed request,
 * a parse error) becomes a [Result.Failure] carrying that exception. Cancellation is passed on.
 */
suspend fun runAsyncCall(call: suspend () -> Result): Result =
    try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.Failure(e)
    }

/**
 * Subscribes to the Single and suspends until it emits, returning the value or throwing its
 * error. Cancelling the coroutine disposes the subscription.
 */
suspend fun <T : Any> Single<T>.await(): T = suspendCancellableCoroutine { continuation ->
    val disposable: Disposable = subscribe(
        { value -> continuation.resume(value) },
        { error -> continuation.resumeWithException(error) },
    )
    continuation.invokeOnCancellation { disposable.dispose() }
}
