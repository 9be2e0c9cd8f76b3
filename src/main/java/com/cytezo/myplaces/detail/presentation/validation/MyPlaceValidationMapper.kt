/*
 * Turns each validator's failure reason into a user-facing message through StringResolver, with
 * one overload per reason enum. Each `when` is used as a value and has no else branch, so a reason
 * added to an enum fails to compile until it gets a message here.
 */
package com.cytezo.myplaces.detail.presentation.validation

import com.cytezo.myplaces.R
import com.cytezo.utility.android.StringResolver

class MyPlaceValidationMapper(private val stringResolver: StringResolver) {

    fun toErrorMessage(reason: NameValidator.Reason) = when (reason) {
        NameValidator.Reason.IncludesSpecialCharactersOrNumbers -> stringResolver.resolve(R.string.validator_error_name_special_characters_or_numbers_not_allowed)
    }

    fun toErrorMessage(reason: LocationValidator.Reason) = when (reason) {
        LocationValidator.Reason.Empty -> stringResolver.resolve(R.string.validator_error_address_required)
    }

    fun toErrorMessage(reason: TransportationModeValidator.Reason) = when (reason) {
        TransportationModeValidator.Reason.Empty -> stringResolver.resolve(R.string.validator_error_mode_of_transport_required)
    }
}
