/*
 * Lists the one-off actions the enquiries list screen can be told to perform: navigating to a
 * route, showing the saved-properties modal or the celebration modal, or opening a url.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.routes.Route

sealed interface EnquiriesListCommand {
    data class NavigateTo(
        val route: Route,
    ) : EnquiriesListCommand

    data object ShowSavedPropertiesModal : EnquiriesListCommand

    /**
     * The modal receives prebuilt click events, so it can send them back as they are.
     */
    data class ShowCelebrationModal(
        val type: EnquiriesCelebrationModalType,
        val images: List<String>,
        val address: String,
        val exploreResourcesClicked: EnquiriesListUiEvent.ExploreResourcesClicked,
        val shareClicked: EnquiriesListUiEvent.ShareClicked,
    ) : EnquiriesListCommand

    data class OpenUrl(
        val url: String,
    ) : EnquiriesListCommand
}
