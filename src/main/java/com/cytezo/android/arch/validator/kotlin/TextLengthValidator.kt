package com.cytezo.android.arch.validator.kotlin

/**
 * Passes when the text has at least [minLength] characters (and at most [maxLength]).
 */
class TextLengthValidator(
    private val text: String?,
    private val minLength: Int,
    private val maxLength: Int = Int.MAX_VALUE,
) : Validator {
    override fun isValid(): Boolean = text != null && text.length in minLength..maxLength
}
