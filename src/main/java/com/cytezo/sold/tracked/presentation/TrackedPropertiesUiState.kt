/*
 * Sealed set of screen states, so an exhaustive when must handle four data objects and Data.
 */
package com.cytezo.sold.tracked.presentation

import com.cytezo.sold.tracked.domain.TrackedProperty

sealed interface TrackedPropertiesUiState {
    data object Loading : TrackedPropertiesUiState
    data object Empty : TrackedPropertiesUiState
    data object NoConnection : TrackedPropertiesUiState
    data object Failure : TrackedPropertiesUiState
    /**
     * Only state holding content: a list of tracked properties plus two Boolean display flags, so
     * the other states carry nothing.
     */
    data class Data(
        val googleMapsAvailable: Boolean,
        val trackedProperties: List<TrackedProperty>,
        val trackedPropertyMessageEnabled: Boolean,
    ) : TrackedPropertiesUiState
}
