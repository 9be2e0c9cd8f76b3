/*
 * Defines the closed set of user actions and one-off signals for an enquiries category screen,
 * each passed as one value. Objects carry no data and classes carry what the action needs, such as
 * ids, URLs, routes or transaction types. Because the interface is sealed, a `when` over it can be
 * exhaustive.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.routes.Route

sealed interface EnquiriesCategoryUiEvent {
    data object WhatsNextTabSelected : EnquiriesCategoryUiEvent

    data object PropertiesTabSelected : EnquiriesCategoryUiEvent

    data object ModalDismissed : EnquiriesCategoryUiEvent

    /**
     * The id and category string together identify the clicked property.
     */
    data class PropertyClicked(
        val id: Long,
        val category: String,
    ) : EnquiriesCategoryUiEvent

    data class NavigationRequested(val route: Route) : EnquiriesCategoryUiEvent

    /**
     * Bundles a message, its action label and the Route for that action, so the text and its
     * destination travel together.
     */
    data class ChecklistCreated(
        val message: String,
        val actionText: String,
        val route: Route,
    ) : EnquiriesCategoryUiEvent

    data object StartChecklistClicked : EnquiriesCategoryUiEvent

    data object BackPressed : EnquiriesCategoryUiEvent

    /**
     * Carries the link together with the Channel it belongs to.
     */
    data class ExternalPropertyClicked(
        val url: String,
        val channel: Channel,
    ) : EnquiriesCategoryUiEvent

    data class ShareClicked(
        val address: String,
        val propertyUrl: String,
    ) : EnquiriesCategoryUiEvent

    data class WhatsNextProductClicked(
        val url: String,
        val title: String,
    ) : EnquiriesCategoryUiEvent

    data class ExploreResourcesClicked(
        val categoryId: String,
        val categoryName: String,
        val transactionType: TransactionType,
    ) : EnquiriesCategoryUiEvent

    data object EndOfListReached : EnquiriesCategoryUiEvent

    /**
     * Carries the property's details with both the current and the updated status and category
     * title, plus the call-to-action text.
     */
    data class MoveToNextCategoryClicked(
        val id: Long,
        val images: List<String>,
        val address: String,
        val propertyUrl: String,
        val transactionType: TransactionType,
        val currentStatus: String,
        val currentCategoryTitle: String,
        val updatedStatus: String,
        val updateCategoryTitle: String,
        val ctaText: String,
    ) : EnquiriesCategoryUiEvent

    data object SnackbarDismissed : EnquiriesCategoryUiEvent

    data object ImageSwiped : EnquiriesCategoryUiEvent
}
