/*
 * Successful Answer holding a value. Two instances are equal when their values are equal, and
 * toString shows Success(value).
 */
package com.cytezo.domain.result

class Success<out V>(val value: V) : Answer<V, Nothing>() {

    override operator fun component1() = value

    override operator fun component2() = null

    override fun equals(other: Any?) = this === other || other is Success<*> && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString() = "Success($value)"
}
