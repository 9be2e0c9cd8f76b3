/*
 * Requires at least one transport mode: an empty list yields Invalid(Empty) and any non-empty list
 * yields Valid, even if it holds duplicates.
 */
package com.cytezo.myplaces.detail.presentation.validation

import com.cytezo.myplaces.common.data.MyPlaceTransportMode
import com.cytezo.validator.entity.ValidationResult
import com.cytezo.validator.entity.ValidationResult.Invalid
import com.cytezo.validator.entity.ValidationResult.Valid

class TransportationModeValidator {

    enum class Reason {
        Empty,
    }

    fun validate(list: List<MyPlaceTransportMode>): ValidationResult<Reason> = when {
        list.isEmpty() -> Invalid(Reason.Empty)
        else -> Valid
    }
}
