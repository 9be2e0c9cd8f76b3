/*
 * Builds the specifications screen's UI state once from a property and handles selection of its
 * EPC, utility, restrictions and broadband speed entries. The mapper receives four handlers bound
 * to this instance. Each handler tracks an open event through the coroutine scope, then passes the
 * route to the caller's navigation callback together with a return callback that tracks the
 * matching back event. The state flow is never reassigned here, so it keeps the value mapped at
 * construction.
 */
package com.cytezo.android.modules.property.presentation.uimodel.specifications

import com.cytezo.android.modules.property.domain.track.SpecificationTracker
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.domain.property.Property
import com.cytezo.routes.Route
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SpecificationsUiModel @AssistedInject constructor(
    @Assisted private val property: Property,
    @Assisted private val scope: UiModelCoroutineScope,
    @Assisted internal val tracker: SpecificationTracker,
    @Assisted private val navigateTo: (NavigationContract.Input) -> Unit,
    mapper: SpecificationsUiMapper,
) {

    /**
     * Mapping runs once, during construction; the function references given to the mapper capture
     * this instance, so selections in the UI call the handlers below.
     */
    private val _state = MutableStateFlow(
        mapper.toUiState(
            property,
            ::onEpcSelected,
            ::onUtilitySelected,
            ::onRestrictionsSelected,
            ::onBroadbandSpeedSelected,
        ),
    )
    val state: StateFlow<SpecificationsUiState> = _state

    private fun onEpcSelected(route: Route) {
        // The open event is requested before navigation; the back event is only tracked if the
        // navigation side invokes onReturn.
        scope.background { tracker.trackOpenEpc() }
        navigateTo(
            NavigationContract.Input(route, onReturn = { scope.background { tracker.trackBackFromEpc() } }),
        )
    }

    private fun onUtilitySelected(route: Route) {
        scope.background { tracker.trackOpenUtility() }
        navigateTo(
            NavigationContract.Input(route, onReturn = { scope.background { tracker.trackBackFromUtility() } }),
        )
    }

    private fun onRestrictionsSelected(route: Route) {
        scope.background { tracker.trackOpenRestrictions() }
        navigateTo(
            NavigationContract.Input(
                route,
                onReturn = { scope.background { tracker.trackBackFromRestrictions() } },
            ),
        )
    }

    private fun onBroadbandSpeedSelected(route: Route) {
        scope.background { tracker.trackOpenBroadbandSpeed() }
        navigateTo(
            NavigationContract.Input(
                route,
                onReturn = { scope.background { tracker.trackBackFromBroadbandSpeed() } },
            ),
        )
    }

    /**
     * Per-screen values come from the caller of create, while the mapper is supplied by injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            property: Property,
            scope: UiModelCoroutineScope,
            tracker: SpecificationTracker,
            navigateTo: (NavigationContract.Input) -> Unit,
        ): SpecificationsUiModel
    }
}
