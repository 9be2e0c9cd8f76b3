package com.cytezo.android.arch.validator.kotlin

/**
 * A check of one form value.
 */
interface Validator {
    fun isValid(): Boolean
}
