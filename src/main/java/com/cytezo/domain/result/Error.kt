/*
 * Failed Answer holding an error. Equality and hash depend only on that error, and a null error
 * hashes to 0.
 */
package com.cytezo.domain.result

class Error<out E>(val error: E) : Answer<Nothing, E>() {

    override operator fun component1() = null

    override operator fun component2() = error

    override fun equals(other: Any?): Boolean = other is Error<*> && other.error == error

    override fun hashCode(): Int = error?.hashCode() ?: 0

    override fun toString() = "Error($error)"
}
