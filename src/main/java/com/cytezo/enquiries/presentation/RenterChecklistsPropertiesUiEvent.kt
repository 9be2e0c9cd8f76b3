/*
 * Sealed set of user events: refresh, pick a property by group name and id, tap add, or fetch the
 * next page.
 */
package com.cytezo.enquiries.presentation

sealed interface RenterChecklistsPropertiesUiEvent {
    data object Refresh : RenterChecklistsPropertiesUiEvent
    data class PropertySelected(val groupName: String, val id: Long) : RenterChecklistsPropertiesUiEvent
    data object AddClicked : RenterChecklistsPropertiesUiEvent
    data object FetchNext : RenterChecklistsPropertiesUiEvent
}
