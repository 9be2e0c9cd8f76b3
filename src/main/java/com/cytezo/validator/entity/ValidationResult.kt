/*
 * Holds a validation outcome: Valid, or Invalid carrying a reason; invalidReason is null when
 * Valid.
 */
package com.cytezo.validator.entity

sealed interface ValidationResult<out T> {

    val isValid: Boolean
        get() = this is Valid

    val invalidReason: T?
        get() = (this as? Invalid)?.reason

    data object Valid : ValidationResult<Nothing>
    data class Invalid<T>(val reason: T) : ValidationResult<T>
}
