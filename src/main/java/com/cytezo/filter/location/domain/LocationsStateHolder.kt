package com.cytezo.filter.location.domain

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.filter.location.domain.recent.LastLocationsUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LocationsStateHolder(
    private val lastLocationUseCase: LastLocationsUseCase,
    private val dispatchers: CoroutineDispatchers
) {
    private val _state = MutableStateFlow(LocationState())
    val state: StateFlow<LocationState> = _state

    /**
     * Each access builds a new scope on the io dispatcher; only the collector that init starts is
     * tracked, in [collector].
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    private var collector: Job? = null

    /**
     * Every emission replaces the whole state and reselects the first location; an empty list
     * gives a null location. A later init replaces the collector that an earlier one started.
     */
    fun init(config: CriteriaConfig) {
        collector?.cancel()
        collector = scope.launch {
            lastLocationUseCase
                .observeAll(config)
                .collect { locations ->
                    val state = LocationState(
                        currentLocation = locations.firstOrNull(),
                        recentLocations = locations
                    )
                    _state.emit(state)
                }
        }
    }

    /** Stops the collector that init started, as the screen that called init is destroyed. */
    fun stop() {
        collector?.cancel()
    }

    /**
     * Keeps the current recent list; the next observeAll emission overrides this selection.
     */
    fun setNewLocation(location: SearchableLocation) {
        scope.launch {
            _state.update {
                it.copy(
                    currentLocation = location
                )
            }
        }
    }

    /**
     * Clears only the held list; the next observeAll emission restores it.
     */
    fun clearRecentLocations() {
        scope.launch {
            _state.update {
                it.copy(
                    recentLocations = emptyList()
                )
            }
        }
    }
}
