package com.cytezo.android.arch.validator.kotlin

/**
 * Passes when the text holds something other than white space.
 */
class TextRequiredValidator(private val value: String?) : Validator {
    override fun isValid(): Boolean = !value.isNullOrBlank()
}
