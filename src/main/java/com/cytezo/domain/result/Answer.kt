package com.cytezo.domain.result

/**
 * A type that is used for returning and propagating a successful result or an error.
 *
 * To create instances of this type, use [success] function. To get the encapsulated value, use the [getOrNull]
 * or [getOrThrow] function.
 *
 * @param V the type of a successful result.
 * @param E the type of an error.
 */
sealed class Answer<out V, out E> {

    /**
     * Supports val (value, error) = answer. The side not held is always null.
     */
    abstract operator fun component1(): V?

    abstract operator fun component2(): E?
}

/** Creates an instance of the successful answer carrying the [value] as a result of operation. */
fun <V> success(value: V): Success<V> = Success(value)

/** Creates an instance of the error carrying the [value]. */
fun <E> failure(value: E): Error<E> = Error(value)

/** Returns the encapsulated value if this instance represents success or `null` if it is a failure. */
fun <V, E> Answer<V, E>.getOrNull(): V? =
    when (this) {
        is Success -> value
        is Error -> null
    }

/** Returns the encapsulated error if this instance represents failure or `null` if it is a success. */
fun <V, E> Answer<V, E>.errorOrNull(): E? =
    when (this) {
        is Success -> null
        is Error -> error
    }

/** Returns `true` if this instance represents successful outcome. In this case [isFailure] returns `false`. */
val <V, E> Answer<V, E>.isSuccess get() = this is Success

/** Returns `true` if this instance represents failed outcome. In this case [isSuccess] returns `false`. */
val <V, E> Answer<V, E>.isFailure get() = this is Error

/**
 * Performs the given [onSuccess] or [onFailure] action on the encapsulated value
 * if this instance represents success or error respectively.
 *
 * @return The unchanged Answer to enable call-chaining.
 */
inline fun <V, E> Answer<V, E>.fold(onSuccess: (V) -> Unit = {}, onFailure: (error: E) -> Unit = {}): Answer<V, E> =
    when (this) {
        is Success -> apply { onSuccess(value) }
        is Error -> apply { onFailure(error) }
    }

/**
 * Returns a Answer containing the result of applying the given [transform] function
 * to the encapsulated value as its argument if the instance is successful.
 * An error will remain unchanged.
 */
inline fun <V, E, U> Answer<V, E>.map(transform: (V) -> U): Answer<U, E> =
    when (this) {
        is Success -> Success(transform(value))
        is Error -> this
    }

/**
 * Returns a Answer containing the result of applying the given [transform] function
 * to the encapsulated error as its argument if the instance is a failure.
 * A successful value will remain unchanged.
 */
inline fun <V, E, U> Answer<V, E>.mapError(transform: (E) -> U): Answer<V, U> =
    when (this) {
        is Success -> this
        is Error -> Error(transform(error))
    }

/**
 * Performs the given [action] if this instance is an instance of [Success]. If this instance is an instance of [Error],
 * the call has no effect.
 *
 * @return The unchanged Answer to enable call-chaining.
 */
inline fun <V, E> Answer<V, E>.onSuccess(action: (value: V) -> Unit): Answer<V, E> =
    apply { if (this is Success) action(value) }

/**
 * Performs the given [action] if this instance is an instance of [Error]. If this instance is an instance of [Success],
 * the call has no effect.
 *
 * @return The unchanged Answer to enable call-chaining.
 */
inline fun <V, E> Answer<V, E>.onFailure(action: (error: E) -> Unit): Answer<V, E> =
    apply { if (this is Error) action(error) }

/** Wraps the receiver in a successful answer. */
val <V> V.asSuccess: Success<V> get() = Success(this)

/**
 * Returns the Answer that [transform] gives for the encapsulated value if this instance is
 * successful. An error will remain unchanged.
 */
inline fun <V, E, U> Answer<V, E>.flatMap(transform: (V) -> Answer<U, E>): Answer<U, E> =
    when (this) {
        is Success -> transform(value)
        is Error -> this
    }

/**
 * Performs the given [action] if this instance is an instance of [Error], like [onFailure].
 *
 * @return The unchanged Answer to enable call-chaining.
 */
inline fun <V, E> Answer<V, E>.onError(action: (error: E) -> Unit): Answer<V, E> = onFailure(action)
