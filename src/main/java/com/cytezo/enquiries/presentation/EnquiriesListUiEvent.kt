/*
 * Defines the closed set of user actions the enquiries list screen can report, as one sealed
 * hierarchy so a `when` over an event can be exhaustive without an else branch. Actions without
 * payload are data objects; the rest are data classes carrying the property, category, channel or
 * text involved.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.routes.Route

sealed interface EnquiriesListUiEvent {
    data object SignInClicked : EnquiriesListUiEvent
    data object CreateAccountClicked : EnquiriesListUiEvent
    data class ShareClicked(val address: String, val propertyUrl: String): EnquiriesListUiEvent
    data object ArchiveClicked : EnquiriesListUiEvent
    data object SnackbarDismissed : EnquiriesListUiEvent
    data object AddSavedPropertiesClicked : EnquiriesListUiEvent
    data object TooltipDismissed : EnquiriesListUiEvent
    data class AddEnquiryClicked(
        val propertyId: Long,
        val address: String,
    ) : EnquiriesListUiEvent
    data class DontAddEnquiryClicked(
        val propertyId: Long,
        val address: String
    ) : EnquiriesListUiEvent
    data class ChecklistCreated(
        val message: String,
        val actionText: String,
        val route: Route,
    ) : EnquiriesListUiEvent
    /**
     * Property ids are Long while category ids are String, as in CategoryClicked and
     * ExploreResourcesClicked.
     */
    data class PropertyClicked(
        val id: Long,
        val categoryId: String,
        val categoryName: String,
    ) : EnquiriesListUiEvent

    /**
     * fromCard tells whether the tap came from a card; PhoneLeadsCategoryClicked carries the same
     * flag.
     */
    data class CategoryClicked(
        val id: String,
        val title: String,
        val fromCard: Boolean,
    ) : EnquiriesListUiEvent

    data class PhoneLeadsCategoryClicked(
        val fromCard: Boolean,
    ) : EnquiriesListUiEvent

    data class PhoneLeadsPropertyCardClicked(
        val propertyId: Long,
        val channel: Channel,
    ) : EnquiriesListUiEvent
    data class ExternalPropertyClicked(
        val url: String,
        val categoryName: String,
        val channel: Channel,
    ): EnquiriesListUiEvent
    data class ExploreResourcesClicked(
        val categoryId: String,
        val categoryName: String,
        val transactionType: TransactionType,
    ) : EnquiriesListUiEvent
    /**
     * Holds the property details plus both the current and the updated status and category title,
     * so one event carries the before and after states.
     */
    data class MoveToNextCategoryClicked(
        val id: Long,
        val address: String,
        val images: List<String>,
        val propertyUrl: String,
        val transactionType: TransactionType,
        val currentStatus: String,
        val currentCategoryTitle: String,
        val updatedStatus: String,
        val updateCategoryTitle: String,
        val ctaText: String,
    ): EnquiriesListUiEvent
}
