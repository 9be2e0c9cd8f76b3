/*
 * Builds the domain PropertyEnquiryForm from the lead form's UI state and the enquiry info. Typed
 * text is trimmed, and the phone number also has its inner whitespace removed. Private helpers
 * reduce the valuation checkbox, the address selection and the location to the plain values the
 * domain form needs.
 */
package com.cytezo.android.modules.email.ui

import com.cytezo.android.modules.email.domain.entity.AddressType
import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.android.modules.email.domain.entity.RentingSituationType
import com.cytezo.android.modules.email.domain.entity.SellingSituationType
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.utility.removingWhitespaces
import com.cytezo.validator.entity.Address
import com.cytezo.validator.entity.Location

class PropertyEnquiryMapper {
    /**
     * The message is passed through untrimmed, unlike the other text fields. Each selectedAnswer
     * must be null or of the matching situation type, or the cast throws ClassCastException.
     */
    fun toDomain(formState: PropertyLeadForm.State, propertyEnquiryInfo: PropertyEnquiryInfo) =
        PropertyEnquiryForm(
            firstName = formState.firstName.trim(),
            lastName = formState.lastName.trim(),
            freeTextLocation = formState.location.address.freestyleText()?.trim(),
            email = formState.email.trim(),
            phone = formState.phone.trim().removingWhitespaces(),
            country = formState.location.country,
            postcode = formState.location.postcode()?.trim(),
            message = formState.message,
            propertyId = propertyEnquiryInfo.id,
            listedAddress = formState.location.address.listedPropertyAddress(),
            channel = propertyEnquiryInfo.channel,
            addressType = formState.location.address.addressType(),
            isValuation = formState.propertyValuation.toBoolean(),
            propertyToSell = formState.propertyToSell.selectedAnswer as SellingSituationType?,
            propertyToLet = formState.propertyToLet.selectedAnswer as RentingSituationType?,
        )

    /**
     * An inactive checkbox maps to null, not false, so isValuation keeps "no answer" apart from an
     * unchecked box.
     */
    private fun PropertyLeadForm.State.Checkbox.toBoolean(): Boolean? =
        (this as? PropertyLeadForm.State.Checkbox.Active)?.checked

    /**
     * LISTED only when the address is Selectable and its selection is a Point; any other address
     * or selection gives UNLISTED.
     */
    private fun Address.addressType(): AddressType =
        if ((this as? Address.Selectable)?.selection is Address.Selectable.Selection.Point) {
            AddressType.LISTED
        } else {
            AddressType.UNLISTED
        }

    /**
     * Only UK locations carry a postcode, so every other location yields null.
     */
    private fun Location.postcode(): String? = (this as? Location.UK)?.postcode
}
