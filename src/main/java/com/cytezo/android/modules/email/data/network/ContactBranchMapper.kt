/*
 * Turns saved contact preferences and a filled-in form into the JSON bodies of property enquiries,
 * pre-qualified enquiries and brochure requests. It also turns the server's enquiry answer into
 * the domain result. The pre-qualified body is the plain property body with its comment replaced
 * and a pre-qualification block added, so both share the contact-details mapping at the bottom.
 * The brochure body comes from an extension function of the brochure data layer.
 */
package com.cytezo.android.modules.email.data.network

import com.cytezo.android.modules.brochure.data.dto.BrochureLeadRequest
import com.cytezo.android.modules.brochure.data.toBrochureLeadRequest
import com.cytezo.android.modules.email.domain.entity.BrochureLeadForm
import com.cytezo.android.modules.email.domain.entity.EnquiryResponse
import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.android.modules.email.domain.usecase.EnquirySent
import com.cytezo.android.modules.email.prequal.domain.entity.AboutTheMoveEntity
import com.cytezo.android.modules.email.prequal.domain.entity.AboutYouEntity
import com.cytezo.android.modules.email.prequal.domain.entity.CreditCheckEntity
import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.domain.user.UserFormPreferences

/**
 * Builds the request bodies of the contact-agent API and reads its answers.
 */
class ContactBranchMapper {

    /**
     * Contact details come from the saved (trimmed) preferences; the message and the answers from
     * the form. A blank message is sent as no message.
     */
    fun toPropertyEnquiryDTO(
        userFormPreferences: UserFormPreferences,
        form: PropertyEnquiryForm,
    ): PropertyEnquiryRequestDto =
        PropertyEnquiryRequestDto(
            propertyId = form.propertyId,
            userDetails = userFormPreferences.toUserDetailsDto(),
            userComments = form.message.takeIf { it.isNotBlank() },
            propertyValuationRequested = form.isValuation,
            sellingSituationType = form.propertyToSell?.value,
            rentingSituationType = form.propertyToLet?.value,
        )

    /**
     * Starts from the plain body and copies it, so a change to toPropertyEnquiryDTO reaches this
     * body too. The top-level comment comes from the About-you message instead of the form. For
     * example, a message of only spaces becomes null and is then left out of the JSON, even if
     * form.message held text. Choice answers travel by their enum name. The pets message goes into
     * the block's own userComments, apart from the top-level one. The credit-check answers become
     * a map under three fixed keys.
     */
    fun toPreQualPropertyEnquiryDto(
        userFormPreferences: UserFormPreferences,
        form: PropertyEnquiryForm,
        aboutTheMove: AboutTheMoveEntity,
        aboutYou: AboutYouEntity,
        creditCheck: CreditCheckEntity,
        employmentStatus: PreQualEmploymentStatus,
    ): PropertyEnquiryRequestDto =
        toPropertyEnquiryDTO(userFormPreferences, form).copy(
            userComments = aboutYou.message.takeIf { it.isNotBlank() },
            preQualification = PropertyEnquiryRequestDto.PreQualificationDto(
                employmentStatus = employmentStatus.name,
                moveInDate = aboutTheMove.moveInDate.name,
                lengthOfTenancy = aboutTheMove.lengthOfTenancy.name,
                moveInWith = aboutTheMove.moveInWith.name,
                adults = aboutTheMove.adultCount,
                children = aboutTheMove.childrenCount,
                pets = aboutTheMove.pets,
                smokers = aboutTheMove.smokers,
                userComments = aboutTheMove.petsMessage,
                creditCheck = mapOf(
                    "adverseCredit" to creditCheck.adverseCredit,
                    "dateOfBirth" to creditCheck.dateOfBirth,
                    "consentGiven" to creditCheck.consentGiven,
                ),
            ),
        )

    /**
     * The form's fields are nullable while the request's are not; the extension called here does
     * that conversion.
     */
    fun toBrochureEnquiryDTO(form: BrochureLeadForm): BrochureLeadRequest = form.toBrochureLeadRequest()

    /**
     * A response that does not say otherwise does not ask for the marketing-consent screen.
     */
    fun toDomain(response: EnquiryResponse): EnquirySent =
        EnquirySent(
            consumerUuid = response.consumerUuid,
            showMarketingConsent = response.showMarketingConsent ?: false,
            enquiryUuid = response.enquiryUuid,
        )

    /**
     * A listed address travels as its id with its display name; an unlisted one as text only.
     */
    private fun UserFormPreferences.toUserDetailsDto() =
        PropertyEnquiryRequestDto.UserDetailsDto(
            firstName = firstName,
            lastName = lastName,
            email = email,
            telephone = telephone,
            addressId = (propertyAddress as? PropertyAddress.Listed)?.id,
            address = propertyAddress?.displayName?.takeIf { it.isNotBlank() },
            postcode = postcode,
            countryCode = country?.countryCode,
        )
}
