package com.cytezo.android.modules.email.ui

import com.cytezo.android.R
import com.cytezo.android.modules.email.domain.usecase.PropertyAddressesUseCase
import com.cytezo.utility.android.StringResolver
import com.cytezo.validator.entity.Address
import com.cytezo.validator.entity.Location

/**
 * The address field of a contact form: a UK address waits for a valid postcode, then offers the
 * lookup list with a switch to typing it instead; any other country types it. [error] is the
 * form's own check of the address; a failed lookup shows in its place.
 */
fun addressFieldUi(
    location: Location,
    error: String?,
    addresses: PropertyAddressesUseCase.State,
    stringResolver: StringResolver,
): PropertyLeadFormFieldsUi.Address = when (val address = location.address) {
    Address.Inactive -> PropertyLeadFormFieldsUi.Address.Hidden
    is Address.Freestyle -> PropertyLeadFormFieldsUi.Address.Visible(
        style = PropertyLeadFormFieldsUi.Address.Visible.Style.Freestyle(error),
        addressInputChanger = if (location is Location.UK) {
            PropertyLeadFormFieldsUi.Address.Visible.AddressInputChanger.Visible(stringResolver.resolve(R.string.enquiry_address_pick_label))
        } else {
            PropertyLeadFormFieldsUi.Address.Visible.AddressInputChanger.Hidden
        },
    )
    is Address.Selectable -> PropertyLeadFormFieldsUi.Address.Visible(
        style = PropertyLeadFormFieldsUi.Address.Visible.Style.Selector(
            text = address.listedPropertyAddress()?.displayName ?: stringResolver.resolve(R.string.enquiry_address_prompt),
            isLoading = addresses is PropertyAddressesUseCase.State.Loading,
            error = (addresses as? PropertyAddressesUseCase.State.Failed)?.let { addressesFailed(it, stringResolver) } ?: error,
        ),
        addressInputChanger = PropertyLeadFormFieldsUi.Address.Visible.AddressInputChanger.Visible(
            stringResolver.resolve(R.string.enquiry_cant_find_address_text),
        ),
    )
}

private fun addressesFailed(failed: PropertyAddressesUseCase.State.Failed, stringResolver: StringResolver): String =
    if (failed.noConnection) {
        stringResolver.resolve(R.string.enquiry_address_picker_connectivity_error_message)
    } else {
        stringResolver.getString(R.string.enquiry_address_picker_api_error_message, failed.postcode)
    }
