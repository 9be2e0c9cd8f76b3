/*
 * Models an optional or required dropdown; only Required can yield a non-null selectedAnswer.
 */
package com.cytezo.validator.entity

sealed interface DropdownQuestion<out T : Any> {

    val selectedAnswer: T?
        get() = (this as? Required)?.answer

    data object NotRequired : DropdownQuestion<Nothing>
    data class Required<out T : Any>(val answer: T?) : DropdownQuestion<T>
}
