package com.cytezo.android.arch.validator.kotlin

/**
 * Validators of a form, each with the error key it reports when it fails.
 */
class FormValidator {

    private val validators = mutableListOf<Pair<Validator, String>>()

    fun add(validator: Validator, error: String) {
        validators += validator to error
    }

    fun add(validators: Map<Validator, String>) {
        validators.forEach { (validator, error) -> add(validator, error) }
    }

    val isValid: Boolean get() = validators.all { (validator, _) -> validator.isValid() }

    /**
     * The error keys of the failing validators, in the order they were added, each once.
     */
    fun errors(): List<String> =
        validators.filterNot { (validator, _) -> validator.isValid() }.map { it.second }.distinct()
}
