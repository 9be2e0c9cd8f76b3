/*
 * Events sent into the places list screen, covering first load, retry, back, add, edit, snackbar
 * dismissal and returning from another screen.
 */
package com.cytezo.myplaces.list.presentation

import com.cytezo.myplaces.common.ui.MyPlacesNavigationResult

sealed interface MyPlacesUiEvent {
    object Initial : MyPlacesUiEvent
    object Retry : MyPlacesUiEvent
    object BackClicked : MyPlacesUiEvent
    object AddAPlaceClicked : MyPlacesUiEvent
    object SnackbarDismissed : MyPlacesUiEvent
    data class EditAPlaceClicked(
        val positionInList: Int,
        val myPlaceId: String) : MyPlacesUiEvent

    /**
     * The navigation result is nullable, so any handler must cope with getting no result back.
     */
    data class ActionCompleted(
        val navigationResult: MyPlacesNavigationResult?
    ) : MyPlacesUiEvent
}
