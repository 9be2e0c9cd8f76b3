/*
 * Navigation commands for the places-by-property screen; editing carries place id, nullable
 * property id and list position.
 */
package com.cytezo.myplaces.property.presentation

sealed interface MyPlacesByPropertyCommand {
    object NavigateToAddAPlace : MyPlacesByPropertyCommand

    object NavigateBack : MyPlacesByPropertyCommand

    data class NavigateToEditAPlace(
        val placeId: String,
        val propertyId: Long?,
        val positionInList: Int,
    ) : MyPlacesByPropertyCommand
}
