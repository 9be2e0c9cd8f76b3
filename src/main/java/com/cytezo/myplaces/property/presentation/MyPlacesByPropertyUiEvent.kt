/*
 * Actions the places-by-property screen can raise: initialise, retry, add, edit, back, action
 * completion and snackbar dismissal.
 */
package com.cytezo.myplaces.property.presentation

import com.cytezo.myplaces.common.ui.MyPlacesNavigationResult

sealed interface MyPlacesByPropertyUiEvent {
    object Initialise : MyPlacesByPropertyUiEvent

    /**
     * The result is nullable, so a completed action may report nothing.
     */
    data class ActionCompleted(
        val navigationResult: MyPlacesNavigationResult?,
    ) : MyPlacesByPropertyUiEvent

    object AddAPlaceClicked : MyPlacesByPropertyUiEvent

    object Back : MyPlacesByPropertyUiEvent

    data class EditAPlaceClicked(
        val placeId: String,
        val propertyId: Long?,
        val positionInList: Int,
    ) : MyPlacesByPropertyUiEvent

    object Retry : MyPlacesByPropertyUiEvent

    object SnackbarDismissed : MyPlacesByPropertyUiEvent
}
