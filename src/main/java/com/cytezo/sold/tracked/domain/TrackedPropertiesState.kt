/*
 * Two outcomes a tracked-properties load can end in: an error or loaded data.
 */
package com.cytezo.sold.tracked.domain

sealed interface TrackedPropertiesState {
    data class Error(val error: TrackedPropertiesError) : TrackedPropertiesState
    data class Loaded(val state: TrackedProperties) : TrackedPropertiesState
}
