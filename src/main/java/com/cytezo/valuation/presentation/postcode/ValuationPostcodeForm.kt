package com.cytezo.valuation.presentation.postcode

import com.cytezo.domain.form.PropertyAddress
import com.cytezo.validator.AddressValidator
import com.cytezo.validator.LongAddressValidator
import com.cytezo.validator.UKPostcodeValidator
import com.cytezo.validator.entity.ValidationResult

/**
 * Holds the state of the postcode screen's form: the entered postcode and the selected or typed
 * address.
 *
 * Note: this doesn't hold validation results or text input state.
 */
public class ValuationPostcodeForm(
    private val postcodeValidator: UKPostcodeValidator,
    private val addressValidator: LongAddressValidator,
) {

    /**
     * State that captures home seller's postcode search details. The address is null when none has
     * been selected or entered, a Listed address when one was selected from a search, and an
     * Unlisted address when it was typed freely.
     *
     * @property postcode the string the user has entered
     * @property address the address the user has selected or entered unlisted
     */
    public data class State(
        val postcode: String = "",
        val address: PropertyAddress? = null,
    )

    /**
     * Data class to hold form error state for the purposes of displaying them on the form.
     *
     * @property postcode the error state of the postcode form item.
     * @property address the error state of the address form item.
     */
    public data class ErrorState(
        val postcode: UKPostcodeValidator.Reason?,
        val address: AddressValidator.Reason?,
    )

    /**
     * State is immutable and replaced on each change, so a State handed to onSuccess is not
     * altered by later edits.
     */
    private var state = State()

    /**
     * The validity state of the postcode form item: true if the item is valid, false if it is
     * invalid.
     */
    public val postcodeIsValid: Boolean
        get() = postcodeValidator.validate(state.postcode).isValid

    /**
     * Update the current postcode held in this form as the user types.
     *
     * @param postcode the postcode that the user is currently typing.
     */
    public fun setPostcode(postcode: String) {
        // Changing the postcode keeps any address already held.
        state = state.copy(postcode = postcode)
    }

    /**
     * Set the listed address that has been selected by the user.
     *
     * @param address a PropertyAddress.Listed selected by the user
     */
    public fun onAddressSelected(address: PropertyAddress.Listed) {
        state = state.copy(address = address)
    }

    /**
     * Set the address from a user being allowed to free text a property address. At this stage it
     * is not known if this address will be valid or not as this form hasn't been submitted.
     *
     * @param text the string the user is currently typing.
     */
    public fun onFreestyleAddressChanged(text: String) {
        // Every keystroke replaces any Listed selection, and empty text still gives Unlisted(""),
        // which is checked by the validator rather than reported as Empty.
        state = state.copy(address = PropertyAddress.Unlisted(text))
    }

    /**
     * Clear the address held in this form.
     */
    public fun clearAddress() {
        state = state.copy(address = null)
    }

    /**
     * Validate the state of the postcode form item and optionally the address form item. If the
     * state of this form is valid, return the state object through the onSuccess invocation.
     *
     * When ignoreAddressValidation is true the address is cleared and only the postcode is
     * validated.
     *
     * @param onSuccess the callback performed when a valid set of values has been validated.
     * @param onError the callback performed when an invalid set of values is validated.
     */
    public suspend fun validate(
        ignoreAddressValidation: Boolean = false,
        onSuccess: suspend (State) -> Unit,
        onError: suspend (ErrorState) -> Unit,
    ) {

        val postcodeResult = postcodeValidator.validate(state.postcode)

        // Both branches here return early, so addressResult only ever takes a value from the else
        // branch.
        val addressResult = if (ignoreAddressValidation) {
            // Clearing happens before either callback, so success receives a state with a null
            // address, and any selected or typed address is discarded for later calls too, not
            // just this one.
            clearAddress()
            if (postcodeResult.isValid) {
                onSuccess(state)
                return
            } else {
                onError(ErrorState(postcodeResult.invalidReason, null))
                return
            }
        } else {
            // A Listed address came from a search result and is accepted as is; only free-typed
            // Unlisted text goes through the address validator.
            when (val address = state.address) {
                is PropertyAddress.Listed -> ValidationResult.Valid
                is PropertyAddress.Unlisted -> addressValidator.validate(address.displayName)
                // No address at all is reported as Empty rather than skipped, so submitting
                // without one always fails.
                null -> ValidationResult.Invalid(AddressValidator.Reason.Empty)
            }
        }

        // Both reasons are passed together so the form can show postcode and address errors at the
        // same time.
        if (postcodeResult.isValid && addressResult.isValid) {
            onSuccess(state)
        } else {
            onError(ErrorState(postcodeResult.invalidReason, addressResult.invalidReason))
        }
    }
}
