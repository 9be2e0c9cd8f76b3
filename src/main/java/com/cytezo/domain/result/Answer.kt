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
