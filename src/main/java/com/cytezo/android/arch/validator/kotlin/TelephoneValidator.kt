package com.cytezo.android.arch.validator.kotlin

import com.cytezo.validator.PhoneValidator

/**
 * Passes for a telephone number of 10 to 15 digits (spaces ignored).
 */
class TelephoneValidator(private val telephone: String?) : Validator {
    override fun isValid(): Boolean = telephone != null && PhoneValidator().validate(telephone).isValid
}
