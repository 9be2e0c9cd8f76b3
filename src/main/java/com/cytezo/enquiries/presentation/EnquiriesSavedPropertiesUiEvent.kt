/*
 * Lists the user actions on the saved-properties screen: adding, toggling a property's selection
 * by id, loading the next page and refreshing.
 */
package com.cytezo.enquiries.presentation

interface EnquiriesSavedPropertiesUiEvent {
    data object AddClicked : EnquiriesSavedPropertiesUiEvent
    data class PropertyToggled(
        val id: Long,
        val isSelected: Boolean
    ) : EnquiriesSavedPropertiesUiEvent

    data object FetchNext : EnquiriesSavedPropertiesUiEvent
    data object Refresh : EnquiriesSavedPropertiesUiEvent
}
