/*
 * Runs the sold-prices results screen. It collects pages of sold properties from the use case and
 * maps them to UI state. It shows load and sort failures as either a full-screen state or a retry
 * snackbar, and reports actions to the tracker. It also drives the "see what it's worth" flow,
 * which may send the user to sign in first. pendingTrackPropertyId links sign-in, the tracking
 * modal and property-tracked events. onResume starts the tracked-event observer and onPause
 * cancels it.
 */
package com.cytezo.sold.results.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.rightmovd.sold.R.string
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.routes.AuthenticationNavigation
import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.sold.details.domain.SoldPropertyUseCase
import com.cytezo.sold.details.presentation.SoldPricesDisclaimerMapper
import com.cytezo.sold.details.presentation.TrackPropertyFlowModalState
import com.cytezo.sold.results.domain.SoldPricesResultsUseCase
import com.cytezo.sold.results.domain.SoldPricesSort
import com.cytezo.sold.results.domain.SoldProperties
import com.cytezo.sold.results.domain.SoldPropertiesError
import com.cytezo.sold.results.domain.SoldPropertiesTracker
import com.cytezo.sold.results.domain.TrackedPropertyEventSub
import com.cytezo.sold.tracked.domain.TrackPropertiesEvent
import com.cytezo.sold.tracked.domain.TrackedPropertyEventPublisher
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlow
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.DeviceInfo
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.scan

class SoldPricesResultsViewModel(
    private val useCase: SoldPricesResultsUseCase,
    private val uiMapper: SoldPricesResultsUiMapper,
    private val disclaimerMapper: SoldPricesDisclaimerMapper,
    private val stringRes: StringResolver,
    private val trackerFactory: SoldPropertiesTracker.Factory,
    private val criteria: SoldSearchCriteria,
    private val eventSub: TrackedPropertyEventSub,
    private val eventPub: TrackedPropertyEventPublisher,
    private val authContext: AuthContext,
    private val authenticationNavigation: AuthenticationNavigation,
    private val soldPropertyUseCase: SoldPropertyUseCase,
    deviceInfo: DeviceInfo,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<SoldPricesResultsUiState, SoldPricesResultsUiCommand>(
    SoldPricesResultsUiState.Loading,
    dispatchers,
) {
    /**
     * Built on first use from the screen's criteria, so every analytics call on this instance
     * shares one tracker.
     */
    private val tracker by lazy { trackerFactory.create(criteria) }

    private val _snackbar: MutableStateFlow<SnackbarUi> =
        MutableStateFlow(
            value = SnackbarUi.Inactive,
        )
    val snackbar: StateFlow<SnackbarUi> = _snackbar

    private val _modalState: MutableStateFlow<SoldPricesModalState> =
        MutableStateFlow(
            value = SoldPricesModalState.Inactive,
        )
    val modalState: StateFlow<SoldPricesModalState> = _modalState

    private val googleMapsAvailable = deviceInfo.isGoogleMapsAvailable()

    /**
     * Compose state that the UI observes; only this class assigns it.
     */
    var trackFlowModal: TrackPropertyFlowModalState by mutableStateOf(TrackPropertyFlowModalState.Inactive)
        private set

    /**
     * Property waiting to be tracked. It is set when sign-in is required or the tracking modal
     * opens, and cleared when the flow ends by navigating to details.
     */
    private var pendingTrackPropertyId: String? = null

    /**
     * Starts with only the location name; fullyPopulateActionBar later replaces it with the
     * completed flag and the filter count.
     */
    private val _actionBar = MutableStateFlow(
        SoldPricesActionBarUiState(
            criteria.location.name.orEmpty(),
        )
    )

    val actionBar get() = _actionBar as StateFlow<SoldPricesActionBarUiState>

    /**
     * Kept so the event collector can be cancelled on pause and replaced on the next resume.
     */
    private var trackPropertyEvent: Job? = null

    init {
        background {
            // Every emission, including loading or error variants the mapper handles, completes
            // the action bar and replaces the UI state; only Data reports a result count.
            useCase.soldProperties.collect { properties ->
                if (properties is SoldProperties.Data) {
                    tracker.resultsLoaded(properties.resultCount)
                }
                fullyPopulateActionBar()
                _state.value = uiMapper.toUi(properties)
            }
        }
        // Requests the first page; its results reach the screen through the soldProperties
        // collector above, not through this call.
        loadMoreProperties()
        background {
            // Pairs the previous authentication state with the current one
            authContext.authenticated.scan(
                initial = Pair(false, authContext.isUserAuthenticated()),
                operation = { pair, newlyAuthenticated ->
                    Pair(pair.second, newlyAuthenticated)
                },
            ).drop(1).collect { pair ->
                if (_state.value is SoldPricesResultsUiState.Data && !pair.first && pair.second) {
                    pendingTrackPropertyId?.let { id -> trackPropertyOrRedirectToDetails(id) }
                }
            }
        }
    }

    private fun observeTrackPropertyEvents() {
        // Without this cancel, each resume would add another collector and open details more than
        // once per event.
        trackPropertyEvent?.cancel()
        trackPropertyEvent = background {
            // Only PropertyTracked events for the pending property count, and only while the
            // tracking modal is open.
            eventSub.events
                .filterIsInstance<TrackPropertiesEvent.PropertyTracked>()
                .filter { pendingTrackPropertyId == it.id }
                .collect { trackEvent ->
                    if (trackFlowModal is TrackPropertyFlowModalState.Active) {
                        trackFlowModal = TrackPropertyFlowModalState.Inactive
                        emitCommand(SoldPricesResultsUiCommand.Details(trackEvent.id))
                    }
                }
        }
    }

    /**
     * Starts the event observer; the Pause case stops it, so tracked events are only handled while
     * the screen is in the foreground.
     */
    fun onResume() {
        tracker.registerScreen()
        observeTrackPropertyEvents()
    }

    fun onPause() {
        trackPropertyEvent?.cancel()
    }

    fun onUIEvent(event: SoldPriceResultsUiEvent) {
        when (event) {
            // Back closes an open sort or disclaimer modal first and only closes the screen when
            // none is shown; the tracking modal is not checked here.
            SoldPriceResultsUiEvent.Back ->
                if (modalState.value !is SoldPricesModalState.Inactive) {
                    dismissModal()
                } else {
                    emitCommand(SoldPricesResultsUiCommand.Close)
                }

            SoldPriceResultsUiEvent.SnackbarDismiss -> _snackbar.value = SnackbarUi.Inactive

            // Both events ask the use case for the next page, so paging position lives in the use
            // case.
            SoldPriceResultsUiEvent.Retry, SoldPriceResultsUiEvent.LoadMore -> loadMoreProperties()
            is SoldPriceResultsUiEvent.PropertySelected -> {
                tracker.soldPropertyDetails()
                emitCommand(SoldPricesResultsUiCommand.Details(event.id))
            }

            SoldPriceResultsUiEvent.DisplaySort -> {
                tracker.openSort()
                // Uses the current sort so the modal shows the active choice; a selection calls
                // sortProperties.
                _modalState.value = uiMapper.sortModal(
                    useCase.currentSort,
                    onClick = ::sortProperties,
                )
            }
            is SoldPriceResultsUiEvent.Disclaimer -> {
                tracker.disclaimer()
                val items = disclaimerMapper.disclaimerModalItems(event.disclaimers)
                displayModal(
                    SoldPricesModalState.Disclaimer(items),
                )
            }

            SoldPriceResultsUiEvent.OpenFilters -> {
                tracker.navigateToFilters()
                emitCommand(SoldPricesResultsUiCommand.OpenFilters)
            }

            is SoldPriceResultsUiEvent.SeeWhatItWorth -> {
                showModalTrackingFlow(event.id)
            }

            // Only clears the tracking modal; modalState is left unchanged.
            SoldPriceResultsUiEvent.CloseModal -> {
                trackFlowModal = TrackPropertyFlowModalState.Inactive
            }
        }
    }

    private fun dismissModal() {
        _modalState.value = SoldPricesModalState.Inactive
    }

    /**
     * The io result is checked only for errors, since successful pages arrive through the
     * soldProperties flow.
     */
    private fun loadMoreProperties() {
        ui {
            val result = io { useCase.getMoreProperties(criteria) }
            if (result is Error) handleLoadingError(result.error)
        }
    }

    private fun sortProperties(sort: SoldPricesSort) {
        // Reports the sort and closes the modal before the request, so the modal is gone even if
        // sorting fails.
        ui {
            tracker.selectSort(sort)
            dismissModal()

            val result = io { useCase.sortProperties(criteria, sort) }

            if (result is Error) handleLoadingError(result.error)
        }
    }

    private fun handleLoadingError(error: SoldPropertiesError) {
        fullyPopulateActionBar()
        // Null when the screen is not showing Data, which the check below treats like an empty
        // list.
        val properties = (_state.value as? SoldPricesResultsUiState.Data)?.items
            ?.filterIsInstance<SoldPropertyItem.Property>()

        // A full-screen state replaces the screen only when no property is shown. Example: a
        // Connection failure on page 2 with 20 items shown keeps the list and shows the snackbar
        // instead.
        if (properties.isNullOrEmpty()) {
            if (error == SoldPropertiesError.Connection) {
                _state.value = SoldPricesResultsUiState.NoConnection
                return
            }
            if (error == SoldPropertiesError.Server) {
                _state.value = SoldPricesResultsUiState.Failure
                return
            }
        }
        // Reached when properties are already shown, or when the error is neither Connection nor
        // Server; the action retries loadMoreProperties.
        _snackbar.value = SnackbarUi.Active(
            message = stringRes.resolve(string.sold_prices_pagination_error),
            actionText = stringRes.resolve(string.sold_prices_pagination_error_cta),
            actionClicked = ::loadMoreProperties,
        )
    }

    private fun fullyPopulateActionBar() {
        // The true flag and filter count mark the bar as complete once a result or error has
        // arrived.
        _actionBar.value = SoldPricesActionBarUiState(
            criteria.location.name.orEmpty(),
            true,
            criteria.filters.getAppliedFilterCount(),
        )
    }

    private fun displayModal(modalState: SoldPricesModalState) {
        _modalState.value = modalState
    }

    private fun showModalTrackingFlow(id: String) {
        ui {
            // A signed-out user is sent to sign in with the id remembered; the authentication
            // collector in init resumes from there.
            if (authContext.isUserAuthenticated()) {
                trackPropertyOrRedirectToDetails(id)
            } else {
                pendingTrackPropertyId = id
                emitCommand(SoldPricesResultsUiCommand.Navigate(authenticationNavigation.signInRoute))
            }
        }
    }

    private suspend fun trackPropertyOrRedirectToDetails(id: String) {
        // An Error sends the user to the property details and clears the pending id, since
        // tracking cannot go on.
        val propertyResult = soldPropertyUseCase.getSoldProperty(id)
        if (propertyResult is Error) {
            emitCommand(SoldPricesResultsUiCommand.Details(id))
            pendingTrackPropertyId = null
        }

        if (propertyResult is Success) {
            val moneyBox = propertyResult.value
            tracker.seeWhatItWorthClicked(moneyBox)
            // Publishes the user profile to other listeners only when the response includes
            // propertyInfo.
            moneyBox.propertyInfo?.let { eventPub.propertyUpdated(id, it.userProfile) }
            // Missing propertyInfo counts as not tracked.
            val isTracked = if (moneyBox.propertyInfo?.tracked == true) true else false
            if (isTracked) {
                emitCommand(SoldPricesResultsUiCommand.Details(id))
                pendingTrackPropertyId = null
            } else {
                // The id stays pending so observeTrackPropertyEvents can match the PropertyTracked
                // event that closes this modal and opens details.
                pendingTrackPropertyId = id
                trackFlowModal = TrackPropertyFlowModalState.Active(
                    property = moneyBox,
                    id = id,
                    flow = TrackPropertyFlow.TrackProperty,
                )
            }
        }
    }

    /**
     * Criteria are passed in at creation, so each screen instance is fixed to one search.
     */
    interface Factory {
        fun create(criteria: SoldSearchCriteria): SoldPricesResultsViewModel
    }
}
