/*
 * Builds the lead confirmation screen's ordered list of UI items from the route parameters and the
 * results of the confirmation and household lookups. mapToLoadingState gives the placeholder list
 * shown before any result arrives. mapToUiState replaces it once both answers are in and keeps the
 * same order: banner, household card, valuation alert, mortgage-in-principle card, then enquiry
 * details. Lettings confirmations drop the valuation alert and the mortgage-in-principle entry in
 * both states. The view model also calls toHouseholdItem on its own to rebuild only the household
 * card after a retry or an invite.
 */
package com.cytezo.android.modules.email.ui.confirmation

import com.cytezo.android.R
import com.cytezo.android.modules.email.domain.entity.LeadConfirmation
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationType.LETTINGS
import com.cytezo.domain.household.Household
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.ui.avatar.limitedTo
import com.cytezo.ui.section.MortgageInPrincipleLogoUrlUi
import com.cytezo.ui.section.MortgageInPrinciplePartnerUi
import com.cytezo.utility.android.StringResolver

/**
 * Passed to limitedTo to cap the avatar list built for an existing household.
 */
private const val MAX_HOUSEHOLD_AVATARS = 5

internal class LeadConfirmationUiMapper(
    private val stringResolver: StringResolver,
    private val householdAvatarMapper: HouseholdAvatarUiMapper,
) {

    /**
     * A null householdResult means the household was never requested, so no card is added. A
     * non-null result always yields a card, holding either data or an error. The confirmation
     * items are appended after the banner and the card.
     */
    internal fun mapToUiState(
        params: LeadConfirmationParams,
        confirmationResult: Answer<LeadConfirmation, *>,
        householdResult: Answer<Household?, *>?,
    ): LeadConfirmationUiState = LeadConfirmationUiState(
        items = listOfNotNull(
            toConfirmationBanner(params),
            householdResult?.let { toHouseholdItem(it, params) },
        ) + toConfirmationItems(confirmationResult, params),
    )

    /**
     * A successful lookup with no household still shows one default avatar built from the
     * enquirer's own name, so the Data state never carries an empty avatar list. A failed lookup
     * yields the Error state, which is the only state the view model's retry accepts.
     */
    internal fun toHouseholdItem(
        result: Answer<Household?, *>,
        params: LeadConfirmationParams,
    ): LeadConfirmationUiItem.Household = when (result) {
        is Success -> LeadConfirmationUiItem.Household(
            state = HouseholdCardState.Data(
                avatars = result.value
                    ?.let { household ->
                        householdAvatarMapper
                            .toAvatars(household, params.firstName, params.lastName)
                            .limitedTo(MAX_HOUSEHOLD_AVATARS)
                    }
                    ?: listOf(
                        householdAvatarMapper.defaultAvatar(
                            firstName = params.firstName,
                            lastName = params.lastName,
                        ),
                    ),
            ),
        )

        is Error -> LeadConfirmationUiItem.Household(
            state = HouseholdCardState.Error,
        )
    }

    /**
     * On error the alert stays and the details are replaced by an error item. Example: a lettings
     * confirmation with no mortgage-in-principle data yields only the enquiry details item,
     * because the alert and the card are both null and listOfNotNull drops them.
     */
    private fun toConfirmationItems(
        confirmationResult: Answer<LeadConfirmation, *>,
        params: LeadConfirmationParams,
    ): List<LeadConfirmationUiItem> = when (confirmationResult) {
        is Success -> listOfNotNull(
            LeadConfirmationUiItem.LocalValuationAlert.takeUnless { params.leadConfirmationType == LETTINGS },
            toMipItem(confirmationResult.value).takeUnless { params.leadConfirmationType == LETTINGS },
            toEnquiryDetailsItem(confirmationResult.value),
        )

        is Error -> listOfNotNull(
            LeadConfirmationUiItem.LocalValuationAlert.takeUnless { params.leadConfirmationType == LETTINGS },
            LeadConfirmationUiItem.EnquiryDetailsErrorItem,
        )
    }

    internal fun mapToLoadingState(
        params: LeadConfirmationParams,
        shouldShowHousehold: Boolean,
    ): LeadConfirmationUiState {
        // Mirrors the order of mapToUiState so loaded items take the same positions. Example: a
        // lettings lead with the household hidden gives two items, the banner and the details
        // loading item. A sales lead with the household shown gives five items.
        return LeadConfirmationUiState(
            items = listOfNotNull(
                toConfirmationBanner(params),
                LeadConfirmationUiItem.Household(HouseholdCardState.Loading).takeIf { shouldShowHousehold },
                LeadConfirmationUiItem.LocalValuationAlert.takeUnless {
                    params.leadConfirmationType == LETTINGS
                },
                LeadConfirmationUiItem.MipLoadingItem.takeUnless {
                    params.leadConfirmationType == LETTINGS
                },
                LeadConfirmationUiItem.EnquiryDetailsLoadingItem,
            ),
        )
    }

    /**
     * The title inserts the first name into a string resource, and the description takes the agent
     * name or its fallback text.
     */
    private fun toConfirmationBanner(params: LeadConfirmationParams) =
        LeadConfirmationUiItem.ConfirmationBanner(
            title = stringResolver.getString(R.string.enquiry_property_lead_confirmation_thanks, params.firstName),
            description = stringResolver.getString(
                R.string.enquiry_property_lead_confirmation_message,
                // Only show agent's name if exists
                params.agentName ?: stringResolver.getString(R.string.enquiry_property_lead_confirmation_message_no_agent),
            ),
        )

    /**
     * Returns null when the confirmation has no mortgage-in-principle, which removes the card from
     * the list. The partner and logo are mapped to UI types only when present and are otherwise
     * left null.
     */
    private fun toMipItem(leadConfirmation: LeadConfirmation) =
        leadConfirmation.mortgageInPrinciple?.let { mip ->
            LeadConfirmationUiItem.MortgageInPrinciple(
                title = mip.title,
                bullets = mip.bullets,
                url = mip.url,
                cta = mip.cta,
                partner = mip.partner?.let { partner ->
                    MortgageInPrinciplePartnerUi(
                        name = partner.name,
                        brandingText = partner.brandingText,
                        logoUrl = partner.logoUrl?.let { logo ->
                            MortgageInPrincipleLogoUrlUi(
                                light = logo.light,
                                dark = logo.dark,
                            )
                        },
                    )
                },
            )
        }

    /**
     * Copies agent and property fields as they are, with no formatting applied here.
     */
    private fun toEnquiryDetailsItem(leadConfirmation: LeadConfirmation) =
        LeadConfirmationUiItem.EnquiryDetailsItem(
            agentName = leadConfirmation.agentInfo.displayName,
            agentAddress = leadConfirmation.agentInfo.address,
            agentLogo = leadConfirmation.agentInfo.brandLogoUrl,
            photos = leadConfirmation.propertyInfo.photos,
            price = leadConfirmation.propertyInfo.price,
            address = leadConfirmation.propertyInfo.address,
            bedrooms = leadConfirmation.propertyInfo.bedrooms,
            bathrooms = leadConfirmation.propertyInfo.bathrooms,
            propertyType = leadConfirmation.propertyInfo.propertyType,
        )
}
