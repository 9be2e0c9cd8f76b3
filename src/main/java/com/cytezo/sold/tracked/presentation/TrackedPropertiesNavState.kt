/*
 * Stays Loading until the start stack is built, then becomes Ready with that stack listed bottom
 * first.
 */
package com.cytezo.sold.tracked.presentation

sealed interface TrackedPropertiesNavState {
    data object Loading : TrackedPropertiesNavState

    data class Ready(
        val initialScreenStack: List<Any>,
    ) : TrackedPropertiesNavState
}
