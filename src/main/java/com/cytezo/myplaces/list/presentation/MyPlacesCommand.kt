/*
 * One-off navigation commands from the list screen; the edit command carries both the place id and
 * its position in the list.
 */
package com.cytezo.myplaces.list.presentation

sealed interface MyPlacesCommand {

    object NavigateToAddAPlace : MyPlacesCommand

    data class NavigateToEditAPlace(
        val myPlaceId: String,
        val positionInList: Int
    ) : MyPlacesCommand

    object NavigateBack : MyPlacesCommand
}
