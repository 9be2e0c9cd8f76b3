/*
 * Pairs a property id with its favourite flag, which is true when the property is favourited.
 */
package com.cytezo.domain.savedproperty

data class FavouriteStatusEvent(
    val propertyId: Long,
    val isFavourite: Boolean,
)
