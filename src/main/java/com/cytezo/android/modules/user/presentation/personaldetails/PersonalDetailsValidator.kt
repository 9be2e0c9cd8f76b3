/*
 * Turns a snapshot of the form into one validation result per field. The view model runs it only
 * when saving, and keeps the result to show errors and to pick the field to focus.
 */
package com.cytezo.android.modules.user.presentation.personaldetails

import com.cytezo.validator.AddressValidator
import com.cytezo.validator.LocationPostcodeValidator
import com.cytezo.validator.LongLocationAddressValidator
import com.cytezo.validator.NameValidator
import com.cytezo.validator.PhoneValidator
import com.cytezo.validator.UKPostcodeValidator
import com.cytezo.validator.entity.Address
import com.cytezo.validator.entity.Location
import com.cytezo.validator.entity.ValidationResult
import com.cytezo.validator.entity.ValidationState
import com.cytezo.validator.entity.ValidationState.NotValidated
import com.cytezo.validator.entity.ValidationState.Validated
import javax.inject.Inject

/**
 * Checks the personal details form. The names are required; the phone, postcode and address are
 * optional, so each is checked only once something is typed.
 */
class PersonalDetailsValidator @Inject constructor(
    private val nameValidator: NameValidator,
    private val phoneValidator: PhoneValidator,
    private val locationValidator: LocationPostcodeValidator,
    private val addressValidator: LongLocationAddressValidator,
) {

    /**
     * Each field starts NotValidated; validate always returns all five as Validated.
     */
    data class State(
        val firstName: ValidationState<NameValidator.Reason> = NotValidated,
        val lastName: ValidationState<NameValidator.Reason> = NotValidated,
        val phone: ValidationState<PhoneValidator.Reason> = NotValidated,
        val postcode: ValidationState<UKPostcodeValidator.Reason> = NotValidated,
        val address: ValidationState<AddressValidator.Reason> = NotValidated,
    ) {
        /**
         * True only when every one of the five field states reports valid.
         */
        fun isValid(): Boolean = firstName.isValid && lastName.isValid && phone.isValid && postcode.isValid && address.isValid
    }

    /**
     * Blank optional fields give Valid before their validator runs. The postcode is checked only
     * for a UK location with a non-blank postcode: for a non-UK location the safe cast gives null
     * and the result is Valid. A free-text address is checked only when it is not blank, and a
     * list or inactive address is always Valid.
     */
    fun validate(form: PersonalDetailsForm.State): State = State(
        firstName = Validated(nameValidator.validate(form.firstName.text)),
        lastName = Validated(nameValidator.validate(form.lastName.text)),
        phone = Validated(if (form.phone.text.isBlank()) ValidationResult.Valid else phoneValidator.validate(form.phone.text)),
        postcode = Validated(
            if ((form.location as? Location.UK)?.postcode.isNullOrBlank()) ValidationResult.Valid else locationValidator.validate(form.location),
        ),
        address = Validated(
            when (val address = form.location.address) {
                is Address.Freestyle -> if (address.text.isBlank()) ValidationResult.Valid else addressValidator.validate(address)
                // Picking from the postcode's list is optional too.
                is Address.Selectable, Address.Inactive -> ValidationResult.Valid
            },
        ),
    )
}
