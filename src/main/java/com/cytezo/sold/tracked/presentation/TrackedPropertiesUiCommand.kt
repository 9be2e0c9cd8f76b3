/*
 * Sealed set of commands for the tracked-properties presentation; only Details carries data, a
 * property id as a String.
 */
package com.cytezo.sold.tracked.presentation

sealed interface TrackedPropertiesUiCommand {
    data object GotoWebsite : TrackedPropertiesUiCommand
    data object Close : TrackedPropertiesUiCommand
    data class Details(val id: String) : TrackedPropertiesUiCommand
    data object GotoSearchSoldProperties : TrackedPropertiesUiCommand
}
