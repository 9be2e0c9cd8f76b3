/*
 * Keeps one shortlist as a state flow that the screen reads and that two sources write: property
 * changes and alert edits. The constructor starts a collector in the caller's scope, and for each
 * alert update to this shortlist's saved search that collector copies in the new frequency. The
 * two update methods rewrite property cards through a transform the caller supplies. All writes go
 * through update, so writers running at the same time do not lose each other's changes.
 */
package com.cytezo.android.modules.notification.domain

import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchEvent
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchEventSubscribable
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the loaded shortlist while its screen is open. Changes to a property (saved, unsaved)
 * go through here, and an alert edited elsewhere while the screen is open updates the saved
 * search's frequency, so the footer shows what the alert now sends.
 */
class PropertyAlertShortlistUseCase(
    alertShortlist: AlertShortlist,
    coroutineScope: CoroutineScope,
    savedSearchEventSubscribable: SavedSearchEventSubscribable,
    dispatchers: CoroutineDispatchers,
) {
    private val _state = MutableStateFlow(alertShortlist)
    val state: StateFlow<AlertShortlist> = _state.asStateFlow()

    /**
     * Runs on the io dispatcher for as long as the given scope lives. An event for another saved
     * search hands back the same shortlist, so nothing is emitted.
     */
    init {
        coroutineScope.launch(dispatchers.io) {
            savedSearchEventSubscribable.events.collect { event ->
                when (event) {
                    is SavedSearchEvent.AlertUpdated -> _state.update { shortlist ->
                        if (shortlist.savedSearch.id == event.params.id) {
                            shortlist.copy(savedSearch = shortlist.savedSearch.copy(frequency = event.params.frequency.intValue))
                        } else {
                            shortlist
                        }
                    }
                }
            }
        }
    }

    fun updatePropertyState(propertyId: Long, transform: (AlertShortlistProperty) -> AlertShortlistProperty) {
        // update may run its lambda more than once when writers race, so transform should have no
        // side effects. Every card whose id matches is transformed, and an unknown id changes
        // nothing.
        _state.update { shortlist ->
            shortlist.copy(properties = shortlist.properties.map { if (it.id == propertyId) transform(it) else it })
        }
    }

    fun updateAllPropertyStates(transform: (AlertShortlistProperty) -> AlertShortlistProperty) {
        _state.update { shortlist -> shortlist.copy(properties = shortlist.properties.map(transform)) }
    }

    interface Factory {
        fun create(alertShortlist: AlertShortlist, coroutineScope: CoroutineScope): PropertyAlertShortlistUseCase
    }
}
