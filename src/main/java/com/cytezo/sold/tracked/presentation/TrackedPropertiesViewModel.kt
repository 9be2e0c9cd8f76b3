/*
 * Drives the tracked-properties screen. It turns UI events into tracker calls and one-off
 * navigation commands, and turns the use case's state stream into a UI state: Loading, Empty,
 * Data, Failure or NoConnection. Construction starts a refresh and starts collecting the use
 * case's state, so the results of every later refresh arrive through that one collector. A flag
 * set when the website opens makes the next Resumed event reload once.
 */
package com.cytezo.sold.tracked.presentation

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.sold.tracked.domain.TrackedPropertiesError
import com.cytezo.sold.tracked.domain.TrackedPropertiesState
import com.cytezo.sold.tracked.domain.TrackedPropertiesTracker
import com.cytezo.sold.tracked.domain.TrackedPropertiesUseCase
import com.cytezo.sold.tracked.domain.TrackedProperty
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.DeviceInfo
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.update

class TrackedPropertiesViewModel(
    private val useCase: TrackedPropertiesUseCase,
    private val tracker: TrackedPropertiesTracker,
    remoteConfig: RemoteConfigUseCase,
    deviceInfo: DeviceInfo,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<TrackedPropertiesUiState, TrackedPropertiesUiCommand>(
        TrackedPropertiesUiState.Loading,
        dispatchers,
    ) {
    // Set when the website is opened, so the list is reloaded once the screen resumes.
    private var getTrackedPropertiesOnResumed: Boolean = false
    /**
     * Both values are read once at construction and copied into every Data state, so later changes
     * on the device or in remote config are not picked up while this view model lives.
     */
    private val googleMapsAvailable: Boolean = deviceInfo.isGoogleMapsAvailable()
    private val trackedPropertyMessageEnabled: Boolean =
        remoteConfig.getConfig(RemoteConfig.TrackAProperty::class.java).settingsEnabled

    init {
        // Emits Loading and requests a refresh. The results come only through the collector
        // started on the next line.
        loadProperties()
        observeTrackedProperties()
    }

    fun onUIEvent(event: TrackedPropertiesUiEvent) {
        when (event) {
            TrackedPropertiesUiEvent.Back -> emitCommand(TrackedPropertiesUiCommand.Close)

            TrackedPropertiesUiEvent.Retry -> onRetry()

            is TrackedPropertiesUiEvent.PropertySelected -> {
                tracker.navigateToDetailsScreen(
                    event.trackedProperty.propertyListingId,
                    event.trackedProperty.userProfile,
                    event.trackedProperty.soldPropertyImageUrls,
                )
                emitCommand(
                    TrackedPropertiesUiCommand.Details(
                        event.trackedProperty.soldPropertyUuid,
                    ),
                )
            }

            is TrackedPropertiesUiEvent.SearchSoldProperties -> {
                tracker.searchSoldProperties(event.userHasNoTracked)
                emitCommand(TrackedPropertiesUiCommand.GotoSearchSoldProperties)
            }

            TrackedPropertiesUiEvent.OpenWebsite -> {
                tracker.openWebsite()
                emitCommand(TrackedPropertiesUiCommand.GotoWebsite)
                // Set after the website command, so the reload happens when the user returns to
                // the screen, not before leaving it.
                getTrackedPropertiesOnResumed = true
            }

            // A Resumed event without the flag does nothing. After one reload the flag is cleared,
            // so further resumes do not reload again.
            TrackedPropertiesUiEvent.Resumed ->
                if (getTrackedPropertiesOnResumed) {
                    onRetry()
                    getTrackedPropertiesOnResumed = false
                }
        }
    }

    private fun onRetry() {
        // Each retry is recorded before reloading. This covers both a user retry and the reload
        // after returning from the website.
        tracker.tryAgain()
        loadProperties()
    }

    private fun loadProperties() {
        ui {
            // Replaces whatever is shown, including data or an error, with Loading until the next
            // collected state arrives.
            _state.update { state -> TrackedPropertiesUiState.Loading }
            io { useCase.refresh() }
        }
    }

    private fun observeTrackedProperties() {
        background {
            useCase
                .state
                .collect { state ->
                    when (state) {
                        is TrackedPropertiesState.Loaded -> {
                            // For example, three properties give registerScreenProperties(3) and a
                            // Data state, while an empty list gives the no-properties event and
                            // the Empty state.
                            val properties = state.state.trackProperties
                            if (properties.isEmpty()) {
                                tracker.registerScreenNoProperties()
                            } else {
                                tracker.registerScreenProperties(properties.size)
                            }
                            updateViewState(properties)
                        }

                        is TrackedPropertiesState.Error -> {
                            // Each error is both reported to the tracker and shown, so analytics
                            // and the UI stay in step.
                            tracker.registerScreenError(state.error)
                            handleLoadingError(state.error)
                        }
                    }
                }
        }
    }

    /**
     * The lambda ignores the current state and replaces it entirely.
     */
    private fun updateViewState(state: List<TrackedProperty>) =
        _state.update {
            if (state.isEmpty()) {
                TrackedPropertiesUiState.Empty
            } else {
                TrackedPropertiesUiState.Data(
                    googleMapsAvailable,
                    state,
                    trackedPropertyMessageEnabled,
                )
            }
        }

    private fun handleLoadingError(error: TrackedPropertiesError) =
        _state.update {
            // This exhaustive match maps Server to Failure and Connection to NoConnection. A new
            // error type must be added here to compile.
            when (error) {
                TrackedPropertiesError.Server -> TrackedPropertiesUiState.Failure
                TrackedPropertiesError.Connection -> TrackedPropertiesUiState.NoConnection
            }
        }
}
