/*
 * Builds the navigation section's UI state once, at construction, by passing the mapper callbacks
 * bound to this instance for map, street view, schools, sold prices and my places. Each
 * route-taking callback launches an "open" tracking event through the coroutine scope and then
 * passes the route to navigateTo. It also passes an onReturn lambda that launches the matching
 * "back" event when the caller invokes it. The my-places callback first checks authentication and
 * either navigates or hands a signed-out modal command to the screen. The shown methods never
 * write to the state after it is first built.
 */
package com.cytezo.android.modules.property.presentation.uimodel.navigationsection

import com.cytezo.android.modules.property.domain.track.NavigationTracker
import com.cytezo.android.modules.property.presentation.PropertyDetailsViewCommand
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.property.Property
import com.cytezo.myplaces.common.ui.MyPlacesActivity
import com.cytezo.myplaces.common.ui.MyPlacesNavigationParams
import com.cytezo.myplaces.common.ui.MyPlacesPropertyDetails
import com.cytezo.routes.Route
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NavigationUiModel(
    private val property: Property,
    private val scope: UiModelCoroutineScope,
    private val tracker: NavigationTracker,
    private val navigateTo: (NavigationContract.Input) -> Unit,
    private val onPropertyDetailsCommand: (PropertyDetailsViewCommand) -> Unit,
    private val authContext: AuthContext,
    mapper: NavigationUiMapper
) {
    /**
     * The mapper receives bound references to the private handlers below, so taps in the rendered
     * section call back into this instance.
     */
    private val _state = MutableStateFlow(
        mapper.toUiState(
            property = property,
            onMapSelected = ::onMapSelected,
            onStreetViewSelected = ::onStreetViewSelected,
            onSchoolsSelected = ::onSchoolsSelected,
            onSoldPricesSelected = ::onSoldPricesSelected,
            onMyPlacesSelected = ::onMyPlacesSelected
        )
    )

    /**
     * Read-only view of the private flow, so only this class can replace the state.
     */
    val state: StateFlow<NavigationUiState> = _state

    private fun onMapSelected(route: Route) {
        scope.background { tracker.trackOpenMap() }
        // Navigation is called directly rather than inside the launched block, so it does not wait
        // for the tracking call to finish.
        navigateTo(
            NavigationContract.Input(
                route = route,
                onReturn = { scope.background { tracker.trackBackFromMap() } }
            )
        )
    }

    private fun onStreetViewSelected(route: Route) {
        scope.background { tracker.trackOpenStreetView() }
        navigateTo(
            NavigationContract.Input(
                route = route,
                onReturn = { scope.background { tracker.trackBackFromStreetView() } }
            )
        )
    }

    private fun onSchoolsSelected(route: Route) {
        scope.background { tracker.trackOpenSchoolChecker() }
        navigateTo(
            NavigationContract.Input(
                route = route,
                onReturn = { scope.background { tracker.trackBackFromSchoolChecker() } }
            )
        )
    }

    private fun onSoldPricesSelected(route: Route) {
        scope.background { tracker.trackOpenSoldPrices() }
        navigateTo(
            NavigationContract.Input(
                route = route,
                onReturn = { scope.background { tracker.trackBackFromSoldPrices() } }
            )
        )
    }

    private fun onMyPlacesSelected() {
        // Unlike the other handlers, the auth check, tracking, navigation and screen command all
        // run inside one background block.
        scope.background {
            // The image URL is null when the property has no photos, and both coordinates are null
            // when location is null.
            val myPlacesPropertyDetails = MyPlacesPropertyDetails(
                propertyId = property.identifier,
                branchId = property.branch.identifier,
                address = property.address,
                propertyImageUrl = property.photos.firstOrNull()?.url,
                latitude = property.location?.latitude,
                longitude = property.location?.longitude,
                transactionType = property.transactionType
            )

            // The same params object is used by both branches, so the signed-out modal carries the
            // same property details as the my-places route.
            val navigationParams = MyPlacesNavigationParams(myPlacesPropertyDetails)
            val isUserAuthenticated = authContext.isUserAuthenticated()

            if (isUserAuthenticated) {
                // Track and navigate
                tracker.trackOpenMyPlaces()
                navigateTo(
                    NavigationContract.Input(
                        route = MyPlacesActivity.createRoute(navigationParams),
                        onReturn = { scope.background { tracker.trackBackFromMyPlaces() } }
                    )
                )
            } else {
                // Send command to property details screen
                onPropertyDetailsCommand(
                    PropertyDetailsViewCommand.ShowMyPlacesSignedOutModal(navigationParams)
                )
            }
        }
    }

    /**
     * Callers supply only per-screen values, so an implementation must provide authContext and
     * mapper itself.
     */
    interface Factory {
        fun create(
            property: Property,
            scope: UiModelCoroutineScope,
            tracker: NavigationTracker,
            navigateTo: (NavigationContract.Input) -> Unit,
            onPropertyDetailsCommand: (PropertyDetailsViewCommand) -> Unit
        ): NavigationUiModel
    }
}
