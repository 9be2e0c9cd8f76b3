/*
 * Applies UK postcode validation only to UK locations; Other locations always pass without any
 * check.
 */
package com.cytezo.validator

import com.cytezo.validator.entity.Location
import com.cytezo.validator.entity.ValidationResult

class LocationPostcodeValidator(
    private val postcodeValidator: UKPostcodeValidator
) {

    fun validate(location: Location): ValidationResult<UKPostcodeValidator.Reason> = when (location) {
        is Location.UK -> postcodeValidator.validate(location.postcode)
        is Location.Other -> ValidationResult.Valid
    }
}
