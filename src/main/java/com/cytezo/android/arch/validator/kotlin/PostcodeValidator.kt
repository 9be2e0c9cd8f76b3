package com.cytezo.android.arch.validator.kotlin

import com.cytezo.validator.UKPostcodeValidator

/**
 * Passes for a UK postcode or BFPO number.
 */
class PostcodeValidator(private val postcode: String?) : Validator {
    override fun isValid(): Boolean = postcode != null && UKPostcodeValidator().validate(postcode).isValid
}
