/*
 * Lists the closed set of commands for the multi-pin map, each case carrying only the data its
 * action needs, so a `when` over them can be exhaustive.
 */
package com.cytezo.map.multipin

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.routes.Route

sealed interface MultiPinMapCommand {
    data class ShowSaveSearchAlert(
        val criteria: PropertySearchCriteria,
    ) : MultiPinMapCommand

    data class NavigateTo(val route: Route) : MultiPinMapCommand

    data class NavigateToFilters(val criteriaConfig: CriteriaConfig) : MultiPinMapCommand

    data object ShowSignIn : MultiPinMapCommand

    /**
     * The label and callback both default to null, and equality compares the lambda by reference,
     * so equal texts with different callbacks are unequal.
     */
    data class ShowSnackbar(
        val message: String,
        val actionLabel: String? = null,
        val onAction: (() -> Unit)? = null,
    ) : MultiPinMapCommand

    data class AnimateToLocation(
        val latitude: Double,
        val longitude: Double,
    ) : MultiPinMapCommand

    data object NavigateToSystemSettings : MultiPinMapCommand

    data object Close : MultiPinMapCommand

    data class RequestLocationPermissions(
        val isButtonFlow: Boolean,
    ) : MultiPinMapCommand
}
