/*
 * Builds what the personal details screen shows from three inputs: the form state, the validator's
 * state and the address lookup state. fields reads all three on each call and keeps nothing
 * between calls. The pick-list builders return Modal.Choices whose items call back into the
 * Actions given at creation, so a tap on a country or an address goes to the owner of those
 * Actions instead of coming back as a return value.
 */
package com.cytezo.android.modules.user.presentation.personaldetails

import com.cytezo.android.R
import com.cytezo.android.modules.email.domain.usecase.PropertyAddressesUseCase
import com.cytezo.android.modules.email.ui.PropertyLeadFormFieldsUi
import com.cytezo.android.modules.email.ui.addressFieldUi
import com.cytezo.android.modules.user.domain.UserDetails
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.MfaMethod
import com.cytezo.domain.form.Country
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.ui.list.RmSelectionListItem
import com.cytezo.utility.android.StringResolver
import com.cytezo.validator.ValidatorReasonMapper
import com.cytezo.validator.entity.Location

/**
 * Turns the form, its checks and the address lookup into what the personal details screen shows.
 * The pick lists call back through [actions].
 */
class PersonalDetailsMapper(
    private val validatorReasonMapper: ValidatorReasonMapper,
    private val stringResolver: StringResolver,
    private val remoteConfig: RemoteConfigUseCase,
    private val actions: Actions,
) {

    /**
     * The view model creates its mapper through this, passing itself as the Actions.
     */
    interface Factory {
        fun create(actions: Actions): PersonalDetailsMapper
    }

    /**
     * Receives taps from the lists built by countries and addresses; each item captures its own
     * country or address for the call.
     */
    interface Actions {
        fun onCountrySelected(country: Country)
        fun onAddressSelected(address: PropertyAddress.Listed)
    }

    /**
     * With two-step verification by SMS on, a saved number is the one its codes go to and is shown
     * read-only.
     */
    fun fields(
        form: PersonalDetailsForm.State,
        validation: PersonalDetailsValidator.State,
        addresses: PropertyAddressesUseCase.State,
        saved: UserDetails,
    ): PersonalDetailsFields = PersonalDetailsFields(
        firstNameError = validation.firstName.invalidReason?.let(validatorReasonMapper::toErrorMessage),
        lastNameError = validation.lastName.invalidReason?.let(validatorReasonMapper::toErrorMessage),
        phone = if (remoteConfig.getConfig<RemoteConfig.MultiFactorAuthentication>().enabled && saved.mfaMethod == MfaMethod.Sms && !saved.telephone.isNullOrBlank()) {
            // Blocked only when all three hold: the config flag is on, the saved method is Sms and
            // the saved number is not blank. A saved Sms user with an empty saved number still
            // gets an editable field. The test reads the saved details, not the typed text.
            PersonalDetailsFields.Phone.Blocked
        } else {
            // The error text appears only when the phone check left an invalid reason.
            PersonalDetailsFields.Phone.Editable(validation.phone.invalidReason?.let(validatorReasonMapper::toErrorMessage))
        },
        country = form.location.country.countryName,
        postcode = when (form.location) {
            is Location.UK -> PersonalDetailsFields.Postcode.Visible(
                validation.postcode.invalidReason?.let(validatorReasonMapper::toErrorMessage),
            )
            is Location.Other -> PersonalDetailsFields.Postcode.Hidden
        },
        address = address(form.location, validation, addresses),
    )

    /**
     * An item is marked selected when it equals the form's current country.
     */
    fun countries(countries: List<Country>, selected: Country): Modal = Modal.Choices(
        title = stringResolver.resolve(R.string.enquiry_location_label),
        items = countries.map { country ->
            RmSelectionListItem(label = country.countryName, isSelected = country == selected, onClick = { actions.onCountrySelected(country) })
        },
    )

    /**
     * Null while the postcode's addresses are not loaded.
     */
    fun addresses(addresses: PropertyAddressesUseCase.State, selected: PropertyAddress.Listed?): Modal? =
        (addresses as? PropertyAddressesUseCase.State.Loaded)?.let { loaded ->
            Modal.Choices(
                title = stringResolver.resolve(R.string.enquiry_address_prompt),
                items = loaded.addresses.map { address ->
                    RmSelectionListItem(label = address.displayName, isSelected = address == selected, onClick = { actions.onAddressSelected(address) })
                },
            )
        }

    /**
     * Chooses the no-connection message when the save failed for lack of a connection, and a
     * general failure message otherwise.
     */
    fun saveFailed(noConnection: Boolean): String =
        stringResolver.resolve(if (noConnection) R.string.no_internet_connection else R.string.changes_could_not_be_saved)

    /**
     * Hands the location, the address error text and the lookup state to the shared address field
     * builder.
     */
    private fun address(
        location: Location,
        validation: PersonalDetailsValidator.State,
        addresses: PropertyAddressesUseCase.State,
    ): PropertyLeadFormFieldsUi.Address =
        addressFieldUi(location, validation.address.invalidReason?.let(validatorReasonMapper::toErrorMessage), addresses, stringResolver)
}
