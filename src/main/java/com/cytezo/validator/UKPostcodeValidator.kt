package com.cytezo.validator

import com.cytezo.validator.entity.ValidationResult
import com.cytezo.validator.entity.ValidationResult.Invalid
import com.cytezo.validator.entity.ValidationResult.Valid

class UKPostcodeValidator {

    // A UK postcode, or a BFPO number
    private val regex = (
        "^[a-zA-Z]{1,2}[0-9][a-zA-Z0-9]?(\\s)*[0-9][a-zA-Z][a-zA-Z]$" +
            "|^BFPO(\\s)*[0-9]{1,4}$"
        ).toRegex()

    fun validate(text: String): ValidationResult<Reason> {
        // Only the ends are trimmed, so inner spaces count toward a postcode's 5–8 length: "AB12 3CD" is 8
        // and passes, "AB12  3CD" is 9 and fails TooLong.
        val value = text.trim()
        return when {
            value.isBlank() -> Invalid(Reason.Empty)

            value.length < MIN_THRESHOLD -> Invalid(Reason.TooShort)

            value.length > MAX_THRESHOLD && !value.startsWith("BFPO") -> Invalid(Reason.TooLong)

            // Postcode letters may be either case, but BFPO must be upper case.
            !value.matches(regex) -> Invalid(Reason.NotAPostcode)

            else -> Valid
        }
    }

    enum class Reason {
        Empty,
        TooShort,
        TooLong,
        NotAPostcode,
    }
}

private const val MIN_THRESHOLD = 5

private const val MAX_THRESHOLD = 8
