/*
 * Turns domain enquiries data into state for the enquiries list screen. The public toUi yields
 * Empty or Data, and private toUi overloads map each category and the optional phone-leads group
 * into at most MAX_PROPERTIES cards each. Domain errors map one-to-one onto screen states.
 * updatingPhoneLeads swaps only the phone-leads section of an existing Data state. Most snackbar
 * builders delegate to EnquiriesUiMapper, which also supplies each card's footer icon.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.enquiries.R
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.EnquiriesList
import com.cytezo.enquiries.domain.EnquiriesListCategory
import com.cytezo.enquiries.domain.EnquiriesListPhoneEnquiries
import com.cytezo.enquiries.domain.EnquiriesPhoneLeadProperty
import com.cytezo.enquiries.domain.EnquiriesProperty
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver

/**
 * Card cap per section; the card at index MAX_PROPERTIES - 1 (the fourth) is blurred, and tapping
 * it opens the whole category instead of the property.
 */
private const val MAX_PROPERTIES = 4

class EnquiriesListUiMapper(
    private val enquiriesUiMapper: EnquiriesUiMapper,
    private val stringResolver: StringResolver
) {

    fun toUi(
        enquiriesList: EnquiriesList,
        phoneEnquiries: EnquiriesListPhoneEnquiries?
    ): EnquiriesListUiState {
        // With no categories the result is Empty, so phoneEnquiries and archivedCount are dropped
        // even if present.
        return if (enquiriesList.categories.isEmpty()) {
            EnquiriesListUiState.Empty
        } else {
            val categories: List<EnquiriesListCategoryUi> =
                enquiriesList.categories.map { toUi(it) }

            EnquiriesListUiState.Data(
                categories = categories,
                phoneLeads = phoneEnquiries?.let { toUi(it) },
                archivedCount = enquiriesList.archivedCount
            )
        }
    }

    /**
     * Exhaustive when with no else, so a new EnquiriesError case will not compile until it is
     * mapped here.
     */
    fun toUi(error: EnquiriesError) = when (error) {
        EnquiriesError.NoConnection -> EnquiriesListUiState.NoConnection
        EnquiriesError.Unauthorised -> EnquiriesListUiState.Unauthorised
        EnquiriesError.Other -> EnquiriesListUiState.SomethingWentWrong
    }

    fun updatedStatusSnackbar(
        address: String,
        updatedStatusTitle: String,
        showUndo: Boolean,
        onActionClick: () -> Unit
    ) = enquiriesUiMapper.updatedStatusSnackbar(
        address = address,
        updatedStatusTitle = updatedStatusTitle,
        showUndo = showUndo,
        onActionClick = onActionClick
    )

    fun errorUpdatingSnackbar(onActionClick: () -> Unit) = enquiriesUiMapper.errorUpdatingSnackbar(
        onActionClick = onActionClick
    )

    /**
     * Refreshes phone leads without rebuilding the categories; null removes the section. Any state
     * other than Data, such as Empty or an error, is returned unchanged, so the update is lost.
     */
    fun updatingPhoneLeads(
        state: EnquiriesListUiState,
        phoneLeads: EnquiriesListPhoneEnquiries?
    ): EnquiriesListUiState {
        return when (state) {
            is EnquiriesListUiState.Data -> state.copy(
                phoneLeads = phoneLeads?.let { toUi(it) }
            )

            else -> state
        }
    }

    fun successRemovingEnquirySnackbar(address: String) =
        enquiriesUiMapper.successRemovingEnquirySnackbar(address)

    fun successAddingEnquirySnackbar(address: String) =
        enquiriesUiMapper.successAddingEnquirySnackbar(address)

    /**
     * The plural resource is chosen by size, so 1 and 3 added properties get their matching
     * quantity strings.
     */
    fun successAddingSavedProperties(size: Int) = SnackbarUi.Active(
        stringResolver.getQuantity(
            R.plurals.properties_added_to_your_enquiries,
            size
        )
    )

    /**
     * total is the full list size while items holds at most four cards: with 6 properties, total
     * is 6 and cards 0 to 3 are built, card 3 blurred. With exactly 4 the last card is still
     * blurred.
     */
    private fun toUi(domain: EnquiriesListPhoneEnquiries): EnquiriesListPhoneLeadsCategoryUi {
        return EnquiriesListPhoneLeadsCategoryUi(
            title = domain.title,
            description = domain.description,
            total = domain.properties.size,
            items = domain.properties.take(MAX_PROPERTIES)
                .mapIndexed { index, property ->
                    // The last shown card is blurred and opens the whole category
                    toUi(property, index == MAX_PROPERTIES - 1)
                },
            categoryClicked = if (domain.properties.isEmpty()) null else {
                // The header opens the category only when it has at least one property; otherwise
                // categoryClicked is null.
                EnquiriesListUiEvent.PhoneLeadsCategoryClicked(fromCard = false)
            }
        )
    }

    /**
     * Unlike phone leads, total comes from the domain value, not the size of the loaded list, so
     * it can exceed the number of cards built.
     */
    private fun toUi(domain: EnquiriesListCategory): EnquiriesListCategoryUi {
        return EnquiriesListCategoryUi(
            title = domain.title,
            description = domain.description,
            total = domain.total,
            items = domain.properties.take(MAX_PROPERTIES)
                .mapIndexed { index, property ->
                    toUi(
                        domain = property,
                        categoryId = domain.id,
                        categoryTitle = domain.title,
                        maxPropertyReached = index == MAX_PROPERTIES - 1
                    )
                },
            categoryClicked = if (domain.total <= 0) null else {
                // Only a positive total enables the header tap; zero or a negative total gives
                // null.
                EnquiriesListUiEvent.CategoryClicked(
                    id = domain.id,
                    title = domain.title,
                    fromCard = false
                )
            }
        )
    }

    /**
     * Builds one category card. The order in the when sets the tap target: a blurred card always
     * opens its category with fromCard true, even for external properties; otherwise external
     * properties open their URL and all others open the property details.
     */
    private fun toUi(
        domain: EnquiriesProperty,
        categoryId: String,
        categoryTitle: String,
        maxPropertyReached: Boolean
    ) = EnquiriesListPropertyCardUi(
        id = domain.id,
        price = domain.displayPrice,
        priceQualifier = domain.priceQualifier,
        type = domain.propertyType,
        bedrooms = domain.bedrooms?.takeIf { it > 0 },
        bathrooms = domain.bathrooms?.takeIf { it > 0 },
        address = domain.address,
        image = domain.imageUrls.firstOrNull().orEmpty(),
        isExternal = domain.isExternal,
        footerIcon = enquiriesUiMapper.iconForTimestampReason(domain.timestampReason),
        footerText = domain.timestampRelativeText,
        status = domain.propertyStatus,
        showImageWithTransparency = !domain.isAvailable,
        cardClicked = when {
            maxPropertyReached -> EnquiriesListUiEvent.CategoryClicked(
                id = categoryId,
                title = categoryTitle,
                fromCard = true
            )

            domain.isExternal -> EnquiriesListUiEvent.ExternalPropertyClicked(
                url = domain.propertyUrl,
                categoryName = categoryTitle,
                channel = domain.channel
            )

            else -> EnquiriesListUiEvent.PropertyClicked(
                id = domain.id,
                categoryId = categoryId,
                categoryName = categoryTitle
            )
        },
        button = domain.action?.let {
            EnquiriesListPropertyCardUi.Button(
                text = it.actionText,
                clicked = EnquiriesListUiEvent.MoveToNextCategoryClicked(
                    id = domain.id,
                    address = domain.address,
                    images = domain.imageUrls,
                    propertyUrl = domain.propertyUrl,
                    transactionType = domain.transactionType,
                    currentStatus = categoryId,
                    currentCategoryTitle = categoryTitle,
                    updatedStatus = it.nextStatus,
                    updateCategoryTitle = it.nextStatusTitle,
                    ctaText = it.actionText
                )
            )
        },
        isBlurred = maxPropertyReached
    )

    /**
     * Phone-lead card: it has no footer icon, external flag or optional button, but every card
     * carries add and don't-add events keyed by id and address. The blurred card opens the
     * phone-leads category instead of the property.
     */
    private fun toUi(domain: EnquiriesPhoneLeadProperty, maxPropertyReached: Boolean) =
        EnquiriesListPhoneLeadsPropertyCardUi(
            id = domain.id,
            price = domain.displayPrice,
            priceQualifier = domain.priceQualifier,
            type = domain.propertyType,
            bedrooms = domain.bedrooms?.takeIf { it > 0 },
            bathrooms = domain.bathrooms?.takeIf { it > 0 },
            address = domain.address,
            image = domain.imageUrls.firstOrNull().orEmpty(),
            footerText = domain.timestampRelativeText,
            status = domain.propertyStatus,
            showImageWithTransparency = !domain.isAvailable,
            cardClicked = when {
                maxPropertyReached -> EnquiriesListUiEvent.PhoneLeadsCategoryClicked(
                    fromCard = true
                )

                else -> EnquiriesListUiEvent.PhoneLeadsPropertyCardClicked(
                    propertyId = domain.id,
                    channel = domain.channel
                )
            },
            dontAddButtonClicked = EnquiriesListUiEvent.DontAddEnquiryClicked(
                domain.id,
                domain.address
            ),
            addButtonClicked = EnquiriesListUiEvent.AddEnquiryClicked(
                domain.id,
                domain.address
            ),
            isBlurred = maxPropertyReached
        )
}
