/*
 * Adds a not-yet-validated state around ValidationResult; NotValidated reads as not valid with no
 * reason.
 */
package com.cytezo.validator.entity

sealed interface ValidationState<out T : Any> {

    val validatedResult: ValidationResult<T>?
        get() = (this as? Validated)?.result

    val isValid: Boolean
        get() = validatedResult == ValidationResult.Valid

    val invalidReason: T?
        get() = validatedResult?.invalidReason

    data object NotValidated : ValidationState<Nothing>
    data class Validated<T : Any>(val result: ValidationResult<T>) : ValidationState<T>
}
