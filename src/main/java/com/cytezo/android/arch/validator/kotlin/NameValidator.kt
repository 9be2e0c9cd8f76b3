package com.cytezo.android.arch.validator.kotlin

import com.cytezo.validator.NameValidator as PersonNameValidator

/**
 * Passes for a name of letters, spaces, apostrophes and hyphens, up to 50 characters.
 */
class NameValidator(private val name: String?) : Validator {
    override fun isValid(): Boolean = name != null && PersonNameValidator().validate(name).isValid
}
