/*
 * Wraps an outcome as either a Success carrying data or a Failure carrying its Throwable.
 */
package com.cytezo.android.arch.cleanarchitecture.domain.coroutine

sealed class Result {

    class Success<out T>(val data: T) : Result()

    class Failure(val exception: Throwable) : Result()
}
