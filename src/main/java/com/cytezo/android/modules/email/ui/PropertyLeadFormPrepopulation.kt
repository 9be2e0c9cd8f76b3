/*
 * Loads the saved form preferences once and turns them into plain strings and a Location. It then
 * runs every detail through its validator to set isComplete. Missing text values become empty
 * strings, and a missing country counts as the UK.
 */
package com.cytezo.android.modules.email.ui

import com.cytezo.android.modules.email.domain.usecase.LoadUserEnquiryInfoUseCase
import com.cytezo.domain.form.Country
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.validator.EmailValidator
import com.cytezo.validator.NameValidator
import com.cytezo.validator.PhoneValidator
import com.cytezo.validator.ShortAddressValidator
import com.cytezo.validator.UKPostcodeValidator
import com.cytezo.validator.entity.Address
import com.cytezo.validator.entity.Location

/**
 * Fills a new lead form from the details of the user's last enquiry. When every saved detail is
 * still valid the form can show them compactly instead of as editable fields.
 */
class PropertyLeadFormPrepopulation(
    private val loadUserEnquiryInfo: LoadUserEnquiryInfoUseCase,
    private val nameValidator: NameValidator,
    private val emailValidator: EmailValidator,
    private val phoneValidator: PhoneValidator,
    private val postcodeValidator: UKPostcodeValidator,
    private val addressValidator: ShortAddressValidator,
) {
    data class Prepopulation(
        val firstName: String,
        val lastName: String,
        val email: String,
        val phone: String,
        val location: Location,
        val isComplete: Boolean,
    )

    suspend fun load(): Prepopulation {
        val saved = loadUserEnquiryInfo.load().formPreferences
        /**
         * Defaulting to the UK means the postcode and the listed/unlisted address split apply when
         * no country was saved.
         */
        val country = saved.country ?: Country.UK
        val location = if (country == Country.UK) {
            // A listed address becomes a selected point, an unlisted one becomes typed text, and
            // no address becomes Inactive.
            Location.UK(
                postcode = saved.postcode.orEmpty(),
                address = when (val address = saved.propertyAddress) {
                    is PropertyAddress.Listed -> Address.Selectable(Address.Selectable.Selection.Point(address))
                    is PropertyAddress.Unlisted -> Address.Freestyle(address.displayName)
                    null -> Address.Inactive
                },
            )
        } else {
            // Outside the UK the postcode is dropped and any saved address, listed or not, becomes
            // typed text; it is empty when none was saved.
            Location.Other(country, Address.Freestyle(saved.propertyAddress?.displayName.orEmpty()))
        }
        /**
         * isComplete starts false because the check is an extension on this record; the copy below
         * replaces it.
         */
        val prepopulation = Prepopulation(
            firstName = saved.firstName.orEmpty(),
            lastName = saved.lastName.orEmpty(),
            email = saved.email.orEmpty(),
            phone = saved.telephone.orEmpty(),
            location = location,
            isComplete = false,
        )
        return prepopulation.copy(isComplete = prepopulation.isComplete())
    }

    /**
     * A UK address is complete once picked from the list or typed validly; elsewhere the typed
     * address must be valid.
     */
    private fun Prepopulation.isComplete(): Boolean {
        val addressValid = when (val address = location.address) {
            is Address.Selectable -> address.selection is Address.Selectable.Selection.Point
            is Address.Freestyle -> addressValidator.validate(address.text).isValid
            // No address never counts as complete, so the form then shows editable fields.
            Address.Inactive -> false
        }
        // Only UK locations need a valid postcode; other countries pass this check.
        val postcodeValid = (location as? Location.UK)?.let { postcodeValidator.validate(it.postcode).isValid } ?: true
        // The checks short-circuit, so validation stops at the first detail that fails.
        return nameValidator.validate(firstName).isValid &&
            nameValidator.validate(lastName).isValid &&
            emailValidator.validate(email).isValid &&
            phoneValidator.validate(phone).isValid &&
            postcodeValid &&
            addressValid
    }
}
