/*
 * Holds the in-progress postcode and address for the valuation address screen and checks both on
 * demand. Each setter replaces the private State snapshot with a copy. validate runs the postcode
 * validator, and runs the long-address validator only for typed-in addresses, then calls exactly
 * one of its two callbacks.
 */
package com.cytezo.valuation.presentation.address

import com.cytezo.domain.form.PropertyAddress
import com.cytezo.validator.AddressValidator
import com.cytezo.validator.LongAddressValidator
import com.cytezo.validator.UKPostcodeValidator
import com.cytezo.validator.entity.ValidationResult

/**
 * Form helper to validate all fields in the ValuationAddress screen
 */
class ValuationAddressForm(
    private val postcodeValidator: UKPostcodeValidator,
    private val addressValidator: LongAddressValidator,
) {
    data class State(val postcode: String = "", val address: PropertyAddress? = null)

    data class ErrorState(
        val postcode: UKPostcodeValidator.Reason?,
        val address: AddressValidator.Reason?,
    )

    /**
     * Replaced through copy on every change, so each setter alters only its own field and leaves
     * the other as it was.
     */
    private var state: State = State()

    val postcodeIsValid: Boolean get() = postcodeValidator.validate(state.postcode).isValid

    fun setPostcode(postcode: String) {
        state = state.copy(postcode = postcode)
    }

    fun onAddressSelected(address: PropertyAddress.Listed) {
        state = state.copy(address = address)
    }

    fun onFreestyleAddressChanged(text: String) {
        // Each text change replaces any previously selected listed address with an unlisted one
        // that wraps the typed text.
        state = state.copy(address = PropertyAddress.Unlisted(text))
    }

    fun clearAddress() {
        state = state.copy(address = null)
    }

    suspend fun validate(
        onSuccess: suspend (state: State) -> Unit,
        onError: suspend (errors: ErrorState) -> Unit,
    ) {
        val postcode = postcodeValidator.validate(state.postcode)
        // Listed addresses pass without any check, while having no address at all fails with the
        // Empty reason.
        val address = when (val addr = state.address) {
            is PropertyAddress.Listed -> ValidationResult.Valid
            is PropertyAddress.Unlisted -> addressValidator.validate(addr.displayName)
            null -> ValidationResult.Invalid(AddressValidator.Reason.Empty)
        }

        if (postcode.isValid && address.isValid) {
            onSuccess(state)
        } else {
            // Both fields are reported at once, each taking whatever invalidReason its own
            // validation result gives.
            onError(
                ErrorState(
                    postcode.invalidReason,
                    address.invalidReason,
                ),
            )
        }
    }
}
