/*
 * Tracks which modal is open: none, or a location picker with optional label and upid.
 */
package com.cytezo.myplaces.detail.presentation

sealed interface MyPlaceModalState {
    data object Inactive : MyPlaceModalState
    data class LocationPicker(
        val label: String?,
        val upid: String?,
    ) : MyPlaceModalState
}
