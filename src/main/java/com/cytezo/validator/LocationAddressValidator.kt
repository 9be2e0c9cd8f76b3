/*
 * Chooses validation by the kind of Address. An Inactive address always passes. A Selectable
 * address passes only when a Point is chosen. A Freestyle address's text goes to the injected
 * AddressValidator, so its threshold and link detection apply.
 */
package com.cytezo.validator

import com.cytezo.validator.entity.Address
import com.cytezo.validator.entity.ValidationResult

sealed class LocationAddressValidator(
    private val freestyleAddressValidator: AddressValidator
) {

    fun validate(address: Address): ValidationResult<AddressValidator.Reason> = when(address) {
        Address.Inactive -> ValidationResult.Valid
        is Address.Selectable -> when(address.selection) {
            // A missing selection reuses AddressValidator's Empty reason, so every branch reports
            // the same Reason type.
            Address.Selectable.Selection.None -> ValidationResult.Invalid(AddressValidator.Reason.Empty)
            is Address.Selectable.Selection.Point -> ValidationResult.Valid
        }
        is Address.Freestyle -> freestyleAddressValidator.validate(address.text)
    }
}
