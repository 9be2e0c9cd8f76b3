/*
 * Chaining helpers for Result: mapError rewraps only a failure's exception, and then runs a side
 * effect on success. Both hand back a Result for further chaining.
 */
@file:JvmName("ResultExtensions")

package com.cytezo.android.utils.extensions

import kotlin.Result

fun <R, T : R> Result<T>.mapError(transform: (Throwable) -> Throwable): Result<R> {
    return exceptionOrNull()?.let {
        Result.failure<R>(transform(it))
    } ?: this
}

fun <T> Result<T>.then(transform: (T) -> Unit): Result<T> {
    if (isSuccess) {
        transform(getOrThrow())
    }
    return this
}
