/*
 * Instructions the map screen can be given: move the camera, navigate, ask for sign-in or location
 * permissions, show a save-search alert, close, or open a link or the system settings. Each
 * carries only the data that step needs.
 */
package com.cytezo.map.multipin.presentation

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.map.multipin.domain.model.MapBoundary
import com.cytezo.routes.Route

internal sealed interface MultiPinMapCommand {
    data class AnimateToBoundary(
        val boundary: MapBoundary,
    ) : MultiPinMapCommand

    /**
     * Raw latitude and longitude doubles, with no range check here.
     */
    data class AnimateToLocation(
        val latitude: Double,
        val longitude: Double,
    ) : MultiPinMapCommand

    data class NavigateTo(
        val route: Route,
    ) : MultiPinMapCommand

    data class NavigateToFilters(
        val criteriaConfig: CriteriaConfig,
    ) : MultiPinMapCommand

    /**
     * titleRes is an Int resource id, not resolved text.
     */
    data class ShowSignIn(
        val titleRes: Int,
    ) : MultiPinMapCommand

    data class ShowSaveSearchAlert(
        val criteria: PropertySearchCriteria,
    ) : MultiPinMapCommand

    data class RequestLocationPermissions(
        val isButtonFlow: Boolean,
    ) : MultiPinMapCommand

    /**
     * Close and NavigateToSystemSettings carry no data, so each is a single data object.
     */
    data object Close : MultiPinMapCommand

    data class OpenExternalUrl(
        val url: String,
    ) : MultiPinMapCommand

    data object NavigateToSystemSettings : MultiPinMapCommand
}
