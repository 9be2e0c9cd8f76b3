/*
 * Treats two optional strings as matching when both are null or equal after trimming outer
 * whitespace; a single null fails.
 */
package com.cytezo.android.arch.validator.kotlin

class TextMatchesValidator
    (private val text1: String?, private val text2: String?) : Validator {
    override fun isValid(): Boolean {
        if (text1 == null && text2 == null) return true
        if (text1 == null || text2 == null) return false
        return text1!!.trim() == text2!!.trim()
    }
}
