/*
 * Checks that the location holds something other than whitespace: blank text yields Invalid(Empty)
 * and anything else yields Valid.
 */
package com.cytezo.myplaces.detail.presentation.validation

import com.cytezo.validator.entity.ValidationResult
import com.cytezo.validator.entity.ValidationResult.Invalid
import com.cytezo.validator.entity.ValidationResult.Valid

class LocationValidator {

    enum class Reason {
        Empty,
    }

    fun validate(text: String): ValidationResult<Reason> = when {
        text.trim().isBlank() -> Invalid(Reason.Empty)
        else -> Valid
    }
}
