/*
 * Sealed set of inputs for the tracked-properties presentation; PropertySelected carries a whole
 * TrackedProperty, unlike the id-only Details command.
 */
package com.cytezo.sold.tracked.presentation

import com.cytezo.sold.tracked.domain.TrackedProperty

sealed interface TrackedPropertiesUiEvent {
    data object OpenWebsite : TrackedPropertiesUiEvent
    data object Back : TrackedPropertiesUiEvent
    data object Resumed : TrackedPropertiesUiEvent
    data object Retry : TrackedPropertiesUiEvent
    data class PropertySelected(val trackedProperty: TrackedProperty) : TrackedPropertiesUiEvent
    /**
     * The Boolean travels with the search request, so whoever handles the event can tell the
     * no-tracked case apart.
     */
    data class SearchSoldProperties(val userHasNoTracked: Boolean) : TrackedPropertiesUiEvent
}
