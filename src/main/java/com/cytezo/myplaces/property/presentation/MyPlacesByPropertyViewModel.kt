/*
 * Drives the screen that lists saved places for one property. UI events come in through onUiEvent,
 * which loads places from the use case into the screen state, emits navigation commands, or
 * updates a separate snackbar flow. A successful load is mapped into a Success state and a failure
 * becomes an Error state, and each outcome is reported to the tracker before the state is set. The
 * tracker is built lazily from the property details, so its channel and default extras follow the
 * details given at construction. Snackbar state is independent of the screen state and stays
 * active until SnackbarDismissed arrives.
 */
package com.cytezo.myplaces.property.presentation

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.myplaces.R
import com.cytezo.myplaces.common.domain.entity.MyPlacesError
import com.cytezo.myplaces.common.domain.usecase.MyPlacesUseCase
import com.cytezo.myplaces.common.ui.MyPlacesNavigationResult
import com.cytezo.myplaces.common.ui.MyPlacesPropertyDetails
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.BranchId
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MyPlacesByPropertyViewModel(
    val propertyDetails: MyPlacesPropertyDetails,
    private val useCase: MyPlacesUseCase,
    private val trackerFactory: MyPlacesListTracker.Factory,
    private val mapper: MyPlacesByPropertyUiMapper,
    private val stringResolver: StringResolver,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<MyPlacesByPropertyUiState, MyPlacesByPropertyCommand>(
    initialState = MyPlacesByPropertyUiState.Loading,
    dispatchers = dispatchers,
) {
    /**
     * Built on first access, so the analytics channel and the default property and branch extras
     * come from propertyDetails as passed in; every tracker call in this class uses this one
     * instance.
     */
    internal val tracker: MyPlacesListTracker by lazy {
        trackerFactory.create(
            config = MyPlacesAnalyticsConfig(
                screenChannel = propertyDetails.transactionType.toChannel().toAnalyticsChannel(),
                screenName = ScreenName.MyPlacesPDP,
                screenNameError = ScreenName.MyPlacesPDPError,
                formLabel = "property details",
                defaultExtras = setOf<AnalyticsProperty>(
                    PropertyId(propertyDetails.propertyId),
                    BranchId(propertyDetails.branchId),
                ),
            ),
        )
    }
    /**
     * Kept apart from the screen state so a message can show over any state; it holds one message
     * at a time, and a newer result replaces the previous one.
     */
    private val _snackbar = MutableStateFlow<SnackbarUi>(SnackbarUi.Inactive)
    val snackbar: StateFlow<SnackbarUi> = _snackbar.asStateFlow()

    fun onUiEvent(event: MyPlacesByPropertyUiEvent) {
        when (event) {
            MyPlacesByPropertyUiEvent.Initialise -> fetchMyPlaces()

            // Retry reloads like Initialise but first logs a try-again event inside the same block
            // as the request.
            MyPlacesByPropertyUiEvent.Retry -> fetchMyPlaces(true)

            MyPlacesByPropertyUiEvent.AddAPlaceClicked -> addPlace()

            MyPlacesByPropertyUiEvent.Back -> emitCommand(MyPlacesByPropertyCommand.NavigateBack)

            is MyPlacesByPropertyUiEvent.EditAPlaceClicked -> editPlace(event)

            is MyPlacesByPropertyUiEvent.ActionCompleted -> {
                showSnackbar(event.navigationResult)
            }

            MyPlacesByPropertyUiEvent.SnackbarDismissed -> {
                _snackbar.value = SnackbarUi.Inactive
            }
        }
    }

    /**
     * This method does not set Loading itself, so on retry the current Error state stays in place
     * until the new result is assigned.
     */
    private fun fetchMyPlaces(tryAgain: Boolean = false) {
        ui {
            when (val result = io {
                if (tryAgain) tracker.tryAgain()
                useCase.getMyPlaces(propertyDetails.propertyId)
            }) {
                is Success -> {
                    val uiState = mapper.toUiState(
                        myPlaces = result.value,
                        propertyId = propertyDetails.propertyId,
                    )
                    // Logs the number of mapped UI items, counted after mapping rather than from
                    // the raw result.
                    tracker.myPlacesLoaded(uiState.items.size)
                    _state.value = uiState
                }

                is Error -> {
                    tracker.onError(result.error)
                    // Retry is offered for every failure except NotAuthenticated; for example,
                    // NotAuthenticated gives Error(false) and any other MyPlacesError gives
                    // Error(true).
                    _state.value = MyPlacesByPropertyUiState.Error(
                        result.error != MyPlacesError.NotAuthenticated,
                    )
                }
            }
        }
    }

    private fun showSnackbar(navigationResult: MyPlacesNavigationResult?) {
        val message = when (navigationResult) {
            MyPlacesNavigationResult.Added -> stringResolver.getString(
                R.string.my_places_snackbar_place_added,
            )

            MyPlacesNavigationResult.Edited -> stringResolver.getString(
                R.string.my_places_snackbar_place_updated,
            )

            MyPlacesNavigationResult.Deleted -> stringResolver.getString(
                R.string.my_places_snackbar_place_deleted,
            )

            // A null result posts nothing and leaves any current snackbar as it is.
            null -> null
        }
        if (message != null) {
            _snackbar.value = SnackbarUi.Active(message = message)
        }
    }

    private fun addPlace() {
        tracker.addPlace()
        emitCommand(
            MyPlacesByPropertyCommand.NavigateToAddAPlace,
        )
    }

    /**
     * positionInList goes to both tracking and navigation, so the analytics event and the
     * destination receive the same position.
     */
    private fun editPlace(event: MyPlacesByPropertyUiEvent.EditAPlaceClicked) {
        tracker.editPlace(
            positionInList = event.positionInList,
        )
        emitCommand(
            MyPlacesByPropertyCommand.NavigateToEditAPlace(
                placeId = event.placeId,
                propertyId = event.propertyId,
                positionInList = event.positionInList,
            ),
        )
    }

    /**
     * Builds a view model for the given details; these become propertyDetails, which drive both
     * loading and tracking.
     */
    interface Factory {
        fun create(params: MyPlacesPropertyDetails): MyPlacesByPropertyViewModel
    }
}
