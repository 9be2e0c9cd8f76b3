/*
 * One row of the places list, holding an id, a display name and four transport-mode flags.
 */
package com.cytezo.myplaces.list.presentation

data class MyPlaceUiItem(
    val myPlaceId: String,
    val name: String,
    val publicTransportEnabled: Boolean,
    val drivingEnabled: Boolean,
    val cyclingEnabled: Boolean,
    val walkingEnabled: Boolean
)
