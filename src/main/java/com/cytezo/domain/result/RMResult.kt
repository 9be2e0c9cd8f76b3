package com.cytezo.domain.result

/**
 * RMResult is only an alias, so every Answer extension applies to it unchanged.
 */
typealias RMResult<V, E> = Answer<V, E>

/**
 * Fixing the error type to Throwable is what lets getOrThrow rethrow it and toRMResult wrap
 * kotlin.Result.
 */
typealias RMThrowableResult<V> = Answer<V, Throwable>

/** Returns the encapsulated exception if this instance represents failure or `null` if it is a success. */
fun <V> RMThrowableResult<V>.exceptionOrNull(): Throwable? = errorOrNull()

/**
 * Returns the encapsulated value if this instance represents success or throws the encapsulated exception
 * if it is a failure.
 *
 * @throws Throwable if instance represents failure.
 */
@Throws(Throwable::class)
fun <V> RMThrowableResult<V>.getOrThrow(): V =
    when (this) {
        is Success -> value
        is Error -> throw error
    }

/**
 * This function only exists to aid the migration from [Result] to [Answer].
 */
@Deprecated("This function only exists to aid the migration from kotlin.Result to RMResult")
fun <V> Result<V>.toRMResult(): RMThrowableResult<V> = fold(
    onSuccess = ::success,
    onFailure = ::failure,
)
